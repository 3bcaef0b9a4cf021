/*
 * Stops the owner's current player unless it is released, and the result tells callers whether a
 * player existed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StopPlaybackCoroutine(val owner: VlcVideoSniffer) : suspend (CoroutineScope) -> Unit? {
    // Returns null when there is no player
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val player = owner.currentPlayer() ?: return null;
        if ((player.isReleased())) {
            // A released player still counts as present, so this returns Unit, not null.
            return Unit;
        }
        player.stop();
        return Unit;
    }

}
