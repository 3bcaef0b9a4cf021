/*
 * Registers the sniffer as the player's prepared, size-change, error, info and completion
 * listener.
 */
package unnamed

internal suspend fun IjkVideoSniffer.setListeners() {
    player.setOnPreparedListener(this)
    player.setOnVideoSizeChangedListener(this)
    player.setOnErrorListener(this)
    player.setOnInfoListener(this)
    player.setOnCompletionListener(this)
}
