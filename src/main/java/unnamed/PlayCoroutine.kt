/*
 * Starts playback unless the player is released or already playing, so repeated calls make no
 * second play call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class PlayCoroutine(val player: MediaPlayer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (player.isReleased()) {
            return;
        }
        if ((player.isPlaying())) {
            return;
        }
        player.play();
    }

}
