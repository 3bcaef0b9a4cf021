/*
 * Holds one coroutine scope reference set at construction and returns it through ScopeProvider.
 */
package unnamed;

public final class ScopeWrapper implements ScopeProvider {
    public final CoroutineScopeRef scope;

    public ScopeWrapper(CoroutineScopeRef scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineScopeRef getScope() {
        return scope;
    }
}
