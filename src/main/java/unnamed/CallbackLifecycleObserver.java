/*
 * Modifier node that hands each incoming InputEvent to a swappable callback and then lets the
 * event proceed, so the callback always sees it first; flushing is left to EventSinks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackLifecycleObserver extends Modifier.Node implements EventSink {
    public Function1 callback;

    public CallbackLifecycleObserver(Function1 function1) {
        this.callback = function1;
    }

    public final void setCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onInput(InputEvent inputEvent) {
        this.callback.invoke(inputEvent);
        inputEvent.proceed();
    }

    @Override
    public void onFlush() {
        EventSinks.flush(this);
    }
}
