/*
 * Rebinds the libVLC video output to new views in a fixed order: it detaches any attached views,
 * sets the subtitle view and the video view, registers the owner as callback and only then
 * attaches. Any exception from these steps is logged under the owner's log tag and not rethrown.
 */
package unnamed

import android.view.SurfaceView
import android.view.TextureView
import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.MediaPlayer

class AttachViewsCoroutine(
    val player: MediaPlayer,
    val useSubtitleView: Boolean,
    val subtitleSurface: SurfaceView?,
    val subtitleTexture: TextureView?,
    val videoSurface: SurfaceView?,
    val videoTexture: TextureView?,
    val owner: VlcVideoSniffer
) : suspend (CoroutineScope) -> Unit {
    // Re-attaches the video output, preferring a SurfaceView over a TextureView
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Detaching first lets this run again on an output that already has views.
            if ((player.getVLCVout().areViewsAttached())) {
                player.getVLCVout().detachViews();
            }
            if ((useSubtitleView)) {
                if (subtitleSurface != null) {
                    player.getVLCVout().setSubtitlesView(subtitleSurface);
                }
                else {
                    // When no subtitle SurfaceView is given, the TextureView is passed even if it
                    // is also null.
                    player.getVLCVout().setSubtitlesView(subtitleTexture);
                }
            }
            if (videoSurface != null) {
                player.getVLCVout().setVideoView(videoSurface);
            }
            else {
                player.getVLCVout().setVideoView(videoTexture);
            }
            val vlcVout = player.getVLCVout();
            // Removing before adding keeps the owner registered only once when this coroutine runs
            // repeatedly.
            vlcVout.removeCallback(owner);
            vlcVout.addCallback(owner);
            // Attaching comes last, after both views and the callback are in place.
            vlcVout.attachViews(owner);
            return;
        }
        catch (e: Exception) {
            Logger.error(VlcVideoSniffer.getLogTag(owner), "attachViews error", e);
            return;
        }
    }

}
