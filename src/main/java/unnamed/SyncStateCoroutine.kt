/*
 * Runs the owner's syncState inside whatever coroutine context launches this block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncStateCoroutine(val owner: VlcVideoSniffer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VlcVideoSniffer.syncState(owner);
    }

}
