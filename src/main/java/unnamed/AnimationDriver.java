/*
 * Thin control handle over a FrameTimer: construction resumes the timer at once, and stop, start,
 * isRunning and finish forward to pause, resume, isActive and complete.
 */
package unnamed;

public final class AnimationDriver implements ControlHandle {
    public static final int BUFFER_SIZE = FrameTimer.BUFFER_SIZE;

    public final FrameTimer timer;

    public AnimationDriver(FrameTimer timer) {
        this.timer = timer;
        timer.resume();
    }

    public AnimationDriver(FrameTimer timer, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of i is set, the timer argument is ignored and a new FrameTimer is used
        // instead.
        this((i & 1) != 0 ? new FrameTimer() : timer);
    }

    public final void stop() {
        this.timer.pause();
    }

    public final void start() {
        this.timer.resume();
    }

    public final boolean isRunning() {
        return this.timer.isActive();
    }

    public final void finish() {
        this.timer.complete();
    }
}
