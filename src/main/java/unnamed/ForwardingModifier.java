/*
 * Passes each call of a, unchanged, to the wrapped b4b and returns its result.
 */
package unnamed;

public final class ForwardingModifier implements gad, b4b {
    public final b4b delegate;

    public ForwardingModifier(b4b delegate) {
        this.delegate = delegate;
    }

    @Override
    public ul8 a(ul8 modifier, float value, boolean flag) {
        return this.delegate.a(modifier, value, flag);
    }
}
