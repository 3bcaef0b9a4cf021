package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StacklessCancellation extends CancellationException {
    public StacklessCancellation(String message) {
        super(message);
    }

    public StacklessCancellation(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of mask set means the message was left out, so null is used.
        this((mask & 1) != 0 ? null : message);
    }

    /**
     * Not calling super skips the usual stack walk; the trace comes from StackTraces.elements()
     * instead.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
