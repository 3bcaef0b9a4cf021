/*
 * Reports per-frame timing from the platform FrameMetrics callback to a listener. c registers or
 * removes frameListener on the decor view's thread, stamping startNanos on registration. Each
 * callback clamps the frame start to the previous frame's end, skips frames before registration or
 * already reported, and hands recordFrame's updated stats to the listener.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.View;
import android.view.Window;

import java.util.Objects;

public class JankFrameMetrics extends n96 {

    public final android.view.Window window;
    public final g65 frameStats;
    public final Window.OnFrameMetricsAvailableListener frameListener;
    public long startNanos;
    public long lastReportedNanos;
    public long frameEndNanos;

    public JankFrameMetrics(
            l96 listener,
            View decorView,
            android.view.Window window
    ) {
        super(listener, decorView);
        // getClass() on each argument throws NullPointerException early for a null.
        listener.getClass();
        decorView.getClass();
        window.getClass();
        this.window = window;
        // recordFrame refills and returns this one instance for every frame rather than a new
        // object.
        this.frameStats = new g65(
                0, 0, 0, false,
                j()
        );
        this.frameListener = (targetWindow, frameMetrics, dropCount) -> {
            frameMetrics.getClass();
            // Keeps frames from overlapping: a start of 100 after a frame ending at 120 becomes
            // 120.
            long frameStart = Math.max(getFrameStart(frameMetrics), frameEndNanos);
            if (frameStart >= startNanos && frameStart != lastReportedNanos) {
                long delayNanos = getDelayNanos(frameMetrics);
                var yellowDelay = listener.a();
                // Threshold is the delay times the factor from listener.a(), e.g. 16 ms × 2.0 = 32
                // ms.
                g65 frameStats = recordFrame(frameStart, (long) (delayNanos * yellowDelay), frameMetrics);
                listener.b(frameStats);
                lastReportedNanos = frameStart;
            }
        };
    }

    @Override
    public void c(final boolean listen) {
        window.getDecorView().post(() -> {
            if (listen) {
                // Only one registration is needed while measurement is occurring
                if (startNanos == 0
                        && fp3.b.a(window, frameListener)) {
                    startNanos = System.nanoTime();
                }
            } else {
                fp3.b.c(window, frameListener);
                startNanos = 0;
            }
        });
    }

    public long getDelayNanos(FrameMetrics frameMetrics) {
        Objects.requireNonNull(frameMetrics);
        // The metrics are only null-checked; the value comes from f for the view in e().
        return f((View) e().get());
    }

    public g65 recordFrame(long frameStartNanos, long thresholdNanos,
                           FrameMetrics frameMetrics) {
        Objects.requireNonNull(frameMetrics);
        // Duration sums metric ids 0 through 5; id 8 is passed to the stats separately.
        long durationNanos = frameMetrics.getMetric(0) + frameMetrics.getMetric(1)
                + frameMetrics.getMetric(2) + frameMetrics.getMetric(3)
                + frameMetrics.getMetric(4) + frameMetrics.getMetric(5);

        // Stored so the next callback's frame start is clamped to this end.
        frameEndNanos = frameStartNanos + durationNanos;

        var tracer = i().a();
        if (tracer != null) {
            tracer.c(frameStartNanos, frameEndNanos,
                    j());
        }

        // Strictly greater, so a duration equal to the threshold does not count.
        boolean exceeded = durationNanos > thresholdNanos;
        long metric = frameMetrics.getMetric(8);
        frameStats.g(frameStartNanos,
                durationNanos, metric, exceeded);
        return frameStats;
    }

    public long getFrameStart(FrameMetrics frameMetrics) {
        Objects.requireNonNull(frameMetrics);
        // The metrics are only null-checked; the start comes from h().
        return h();
    }

    public final long getFrameEndNanos() {
        return frameEndNanos;
    }

    public final void setFrameEndNanos(long frameEndNanos) {
        this.frameEndNanos = frameEndNanos;
    }

}
