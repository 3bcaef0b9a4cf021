/*
 * Modifier element that holds one callback. It builds a CallbackNode with a fresh CallbackState
 * from that callback, and on update it pushes the current callback into an existing node. Equality
 * and hash depend only on the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackNodeElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackNodeElement(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNodeElement)) {
            return false;
        }
        // Identity comparison, so a new callback instance makes two elements unequal.
        return this.callback == ((CallbackNodeElement) obj).callback;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public void update(Modifier.Node node) {
        update((CallbackNode) node);
    }

    @Override
    public CallbackNode create() {
        return new CallbackNode(new CallbackState(), this.callback);
    }

    public void update(CallbackNode callbackNode) {
        callbackNode.setCallback(this.callback);
    }
}
