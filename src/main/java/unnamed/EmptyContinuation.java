package unnamed;

/**
 * Result passed to h is discarded. The context is always l74.a.
 */
public final class EmptyContinuation implements iz2 {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final v13 context = l74.a;

    @Override
    public v13 getContext() {
        return context;
    }

    @Override
    public void h(Object result) {
    }
}
