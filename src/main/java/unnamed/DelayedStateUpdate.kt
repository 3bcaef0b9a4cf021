/*
 * Waits the configured delay, then sets the sniffer state to READY; cancelling during the wait
 * skips the update.
 */
package unnamed

import kotlinx.coroutines.delay
import unnamed.web.VideoSniffer

object DelayedStateUpdate {
    suspend fun VideoSniffer.invokeCreated() {
        val delayMillis = AppSettings.instance.delayMillis()
        delay(delayMillis)
        updateState(VideoSniffer.State.READY.value())
    }
}
