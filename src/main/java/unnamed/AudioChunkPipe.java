/*
 * Turns pushed byte chunks into AudioChunk values on a shared flow and runs a callback on the
 * first chunk after arming. The armed flag is shared state: start and close both re-arm it, and
 * each accepted push tries to claim it atomically. Close also drops the callback, so setCallback
 * must be called again before the next start for the callback to run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Emits pushed audio chunks to a stream. After each start the callback is invoked once,
 * with the timestamp of the first pushed chunk.
 */
public final class AudioChunkPipe implements AutoCloseable {
    /**
     * No replay and a buffer of 64 chunks; once it is full, tryEmit drops the oldest chunk instead
     * of suspending, so push never blocks.
     */
    public final MutableSharedFlow chunkChannel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final SharedFlow chunkFlow = FlowKt.asSharedFlow(chunkChannel);
    public final AtomicBoolean callbackArmed = new AtomicBoolean(true);
    public volatile Function1 chunkCallback;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public SharedFlow chunkFlow() {
        return chunkFlow;
    }

    public final void setCallback(Function1 callback) {
        this.chunkCallback = callback;
    }

    public void start() {
        closed.set(false);
        callbackArmed.set(true);
    }

    @Override
    public void close() {
        closed.set(true);
        chunkCallback = null;
        callbackArmed.set(true);
    }

    public final void push(final byte[] bytes, final long ts) {
        if (closed.get()) {
            return;
        }
        // Empty chunks neither emit nor use up the armed callback.
        if (bytes.length == 0) {
            return;
        }

        Function1 callback = null;
        // Only one push per arming wins this compareAndSet. If no callback is set at that moment,
        // the arming is still used up.
        if (callbackArmed.compareAndSet(true, false)) {
            callback = chunkCallback;
        }
        chunkChannel.tryEmit(new AudioChunk(bytes, 16000, 1, ts));
        // The callback runs after the chunk is emitted and on the pushing thread.
        if (callback != null) {
            callback.invoke(ts);
        }
    }
}
