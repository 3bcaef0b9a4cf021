/*
 * Shared one-argument callback that hands its argument to ValueSink.accept, then calls an empty
 * handler and returns Unit, doing nothing else itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ValueSink.accept(obj);
        handle(null);
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void handle(MarkerEvent it) {
    }
}
