/*
 * awaitSuspend forwards its three arguments unchanged to suspendNow and returns its result; no key
 * lookup or suspension happens in either.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class SuspendStubs {
    public static Object awaitSuspend(SuspendScope self, String key, iz2 cont) {
        return suspendNow(self, key, cont);
    }
    /**
     * Always returns CollectionsKt.emptyList(), whatever the arguments.
     */
    public static Object suspendNow(SuspendScope self, String key, iz2 cont) {
        return CollectionsKt.emptyList();
    }
}
