/*
 * Declares one handler method that takes a Scope, an f85 and an iz2 and returns an Object.
 */
package unnamed;

public interface Handler2 {
    Object handle(Scope scope, f85 enclosing, iz2 continuation);
}
