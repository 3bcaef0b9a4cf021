package unnamed;

/**
 * Holds a fixed context. toString prints it for debugging.
 */
public final class ScopeHolder implements j23 {
    public final v13 coroutineContext;

    public ScopeHolder(v13 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public v13 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';
    }
}
