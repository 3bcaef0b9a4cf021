/*
 * Sizes the video output and aspect ratio to the given dimensions, then enables the video track
 * and notifies the owner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class StartPlaybackCoroutine(
    val player: MediaPlayer,
    val width: Int,
    val height: Int,
    val owner: VlcVideoSniffer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.getVLCVout().setWindowSize(width, height);
        player.setAspectRatio("$width:$height");
        if (!VlcVideoSniffer.hasCustomScale(owner)) {
            // Scale 0 lets libVLC fit the video to the window; a custom scale set on the owner is
            // kept.
            player.setScale(0.0f);
        }
        player.setVideoTrackEnabled(true);
        VlcVideoSniffer.onVideoTrackEnabled(owner);
    }

}
