/*
 * A chain entry that keeps a replaceable callback and reports the shared CallbackKey.INSTANCE as
 * its traversal key, so every holder has the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends NodeChain.Entry implements KeyedNode {

    public Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public Object traversalKey() {
        return CallbackKey.INSTANCE;
    }

    public final Function1 getCallback() {
        return this.callback;
    }
}
