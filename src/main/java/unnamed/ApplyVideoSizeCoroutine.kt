/*
 * Sets the VLC output window to the given size and builds the aspect ratio from the same numbers,
 * so 1280 and 720 give "1280:720".
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class ApplyVideoSizeCoroutine(
    val player: MediaPlayer,
    val width: Int,
    val height: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        player.getVLCVout().setWindowSize(width, height)
        player.setAspectRatio("$width:$height")
    }
}
