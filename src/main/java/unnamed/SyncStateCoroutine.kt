package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncStateCoroutine(val owner: PlayerController) : suspend (CoroutineScope) -> Unit {
    /**
     * Wraps syncState so it can be launched as a coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerController.syncState(owner);
    }

}
