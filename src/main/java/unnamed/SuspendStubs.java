package unnamed;

public abstract class SuspendStubs {
    /**
     * self and key are only passed along. The result is whatever suspendNow returns.
     */
    public static Object awaitSuspend(SuspendScope self, String key, iz2 cont) {
        return suspendNow(self, key, cont);
    }
    /**
     * Always returns pf1.o(), whatever the arguments.
     */
    public static Object suspendNow(SuspendScope self, String key, iz2 cont) {
        return pf1.o();
    }
}
