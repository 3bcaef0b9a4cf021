/*
 * Watches a view's layout and, when it gets a new nonzero size, launches ApplyVideoSizeCoroutine
 * on the main dispatcher in the owner's scope to resize the current player's output.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer

class VideoLayoutListener(val owner: VlcVideoSniffer) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v0: View, left0: Int, top0: Int, right0: Int, bottom0: Int, oldLeft0: Int, oldTop0: Int, oldRight0: Int, oldBottom0: Int) {
        val width: Int = right0 - left0;
        val height: Int = bottom0 - top0;
        // Resize the video output only when the view has a size and that size changed
        if (width != 0 && height != 0 && (width != oldRight0 - oldLeft0 || height != oldBottom0 - oldTop0)) {
            val player: MediaPlayer? = owner.currentPlayer();
            if (player != null) {
                // With no current player the new size is not applied.
                VlcVideoSniffer.getScope(owner).launch(
                    Dispatchers.Main,
                    block = ApplyVideoSizeCoroutine(player, width, height)
                );
            }
        }
        return;
    }

}
