/*
 * Static helpers: one passes a ThreadLocal and a value to dfe.a and returns the resulting v13.b,
 * and the other returns the current thread's id.
 */
package unnamed;

public abstract class ThreadContexts {
    public static final v13.b asContextElement(ThreadLocal threadLocal, Object value) {
        return dfe.a(threadLocal, value);
    }

    public static final long getThreadId() {
        return Thread.currentThread().getId();
    }
}
