/*
 * Posts AppEvents into a Kotlin shared flow with no replay and 64 buffer slots, and exposes the
 * same flow as readOnlyBuffer for collectors.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedEmitter implements EventSink2 {
    public final MutableSharedFlow buffer;
    public final SharedFlow readOnlyBuffer;

    public BufferedEmitter() {
        MutableSharedFlow channel;
        // With zero replay, a collector that subscribes late sees no earlier events; with SUSPEND
        // overflow, tryEmit returns false instead of waiting when a slow collector leaves all 64
        // slots full.
        channel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        this.buffer = channel;
        this.readOnlyBuffer = channel;
    }

    @Override
    public void post(AppEvent event) {
        // getClass acts as a null check, throwing NullPointerException before anything is emitted.
        event.getClass();
        // The result of tryEmit is ignored, so a rejected event is silently lost.
        this.buffer.tryEmit(event);
    }
}
