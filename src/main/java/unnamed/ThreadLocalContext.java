package unnamed;

public abstract class ThreadLocalContext {
    /** Wraps a thread-local and the value it should hold into a context element. */
    public static final ThreadContextElement asContextElement(ThreadLocal threadLocal, Object value) {
        // The element constructor takes the value first and the thread-local second.
        return new ThreadLocalElement(value, threadLocal);
    }
}
