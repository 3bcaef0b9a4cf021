/*
 * Tears down the player and then its LibVLC instance, stopping the player before releasing it and
 * skipping anything null or already released. Any exception is logged under the owner's tag and
 * not propagated.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer

class ReleasePlayerCoroutine(val player: MediaPlayer?, val vlc: LibVLC?, val owner: VlcVideoSniffer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (player == null) {

            }
            else {
                if (player.isReleased()) {

                }
                else {
                    player.stop();
                    player.release();
                }
            }
            // The LibVLC instance is released after the player step, whether or not a player
            // existed.
            if (vlc == null) {

            }
            else {
                if (vlc.isReleased()) {

                }
                else {
                    vlc.release();
                }
            }
            return;
        }
        catch (e: Exception) {
            Logger.error(VlcVideoSniffer.getLogTag(owner), "release error", e);
            return;
        }
    }

}
