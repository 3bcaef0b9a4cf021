/*
 * One callback with no arguments and no result, run through execute.
 */
package unnamed;

public interface Callback3 {
    void execute();
}
