/*
 * Stops the player, doing nothing when it is null or already released, so stop never reaches a
 * released player.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class HaltPlayerCoroutine(val player: MediaPlayer?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((player == null)) {
            return;
        }
        if ((player.isReleased())) {
            return;
        }
        player.stop();
    }

}
