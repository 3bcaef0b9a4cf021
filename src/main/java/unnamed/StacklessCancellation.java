package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StacklessCancellation extends CancellationException {
    public StacklessCancellation(String message) {
        super(message);
    }

    public StacklessCancellation(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i set means the message was left out, so null is used.
        this((i & 1) != 0 ? null : str);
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
