/*
 * Declares a resolver that reports whether it accepts a Scope and resolves a value for one.
 */
package unnamed;

public interface ValueResolver extends ScopeType {
    boolean accepts(Scope scope);

    Object resolve(Scope scope, Continuation continuation);
}
