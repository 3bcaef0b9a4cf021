/*
 * Runnable holding a channel and a handler; run resumes the handler with that channel and Unit,
 * which defers the call until the task is run.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchTask implements Runnable {
    public final Channel3 channel;
    public final ResumeHandler handler;

    public DispatchTask(Channel3 channel, ResumeHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.resume(this.channel, Unit.INSTANCE);
    }
}
