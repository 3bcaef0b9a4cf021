/*
 * Passes a media item to the owner's current player, but only while this load's token still equals
 * the latest requested one. When it does, the code installs an event listener tagged with the
 * token, marks the token active and then sets the media.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class PlayMediaCoroutine(val owner: VlcVideoSniffer, val time: Long, val media: Media) : suspend (CoroutineScope) -> Unit {
    // Loads the media only while this request is still the latest one
    override suspend fun invoke(scope: CoroutineScope) {
        // A newer load has replaced this token, so this media is dropped and released.
        if (VlcVideoSniffer.getLatestLoadToken(owner).get() != time) {
            media.release();
            return;
        }
        val player = owner.currentPlayer() ?: return;
        if ((player.isReleased())) {
            return;
        }
        // The listener captures this load's token, so handlePlayerEvent gets the token of the load
        // that installed it.
        val listener = MediaPlayer.EventListener { forwardEvent(owner, time, it) };
        owner.currentPlayer()?.setEventListener(listener);
        // The active token is set before setMedia is called.
        VlcVideoSniffer.getActiveLoadToken(owner).set(time);
        val nextPlayer = owner.currentPlayer();
        if (nextPlayer != null) {
            nextPlayer.setMedia(media);
        }
        // The player keeps its own reference to the media.
        media.release();
    }

    companion object {
        @kotlin.Suppress("NOTHING_TO_INLINE")
        inline fun forwardEvent(instance0: VlcVideoSniffer, time: Long, event: MediaPlayer.Event) {
            VlcVideoSniffer.handlePlayerEvent(instance0, time, event);
            return;
        }

    }
}
