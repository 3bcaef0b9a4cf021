package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ChannelUtils {
    public static final void cancelConsumed(ChannelSink channelSink, Throwable cause) {
        CancellationException cancellation;
        // A null cause cancels with null. A CancellationException cause is passed on as is, and
        // any other cause is wrapped with this message and kept as the wrapper's cause.
        if (cause != null) {
            CancellationException cancellationException = null;
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionFactory.create("Channel was consumed, consumer had failed", cause);
            }
            cancellation = cancellationException;
        } else {
            cancellation = null;
        }
        channelSink.cancel(cancellation);
    }
}
