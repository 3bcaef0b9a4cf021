/*
 * Pauses the player, doing nothing when it is null or already released, so pause never reaches a
 * released player.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class PausePlaybackCoroutine(val player: MediaPlayer?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((player == null)) {
            return;
        }
        if ((player.isReleased())) {
            return;
        }
        player.pause();
    }

}
