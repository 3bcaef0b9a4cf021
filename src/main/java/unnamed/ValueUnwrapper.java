/*
 * Implements he9.a by casting the value to ab5 and returning its I().
 */
package unnamed;

public final class ValueUnwrapper implements he9 {
    @Override
    public Object a(Object value) {
        return ((ab5) value).I();
    }
}
