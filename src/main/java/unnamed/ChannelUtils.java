/*
 * Cancels a receive channel once its consumer is done, turning the consumer's failure into the
 * CancellationException that cancel takes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public abstract class ChannelUtils {
    public static final void cancelConsumed(ReceiveChannel channelSink, Throwable cause) {
        CancellationException cancellation;
        // A null cause cancels with null, a CancellationException is passed as is, and any other
        // throwable is wrapped as the cause of a new one.
        if (cause != null) {
            CancellationException cancellationException = null;
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", cause);
            }
            cancellation = cancellationException;
        } else {
            cancellation = null;
        }
        channelSink.cancel(cancellation);
    }
}
