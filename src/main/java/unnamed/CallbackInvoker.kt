/*
 * Gives each callback the page URL, then publishes the current video URL.
 */
package unnamed

import unnamed.web.VideoSniffer

object CallbackInvoker {
    suspend fun VideoSniffer.invokeCreated() {
        VideoSniffer.callbacks(this).forEach { it.invoke(currentPageUrl()) }
        publish(currentVideoUrl())
    }
}
