/*
 * Forwards every item collected from the source's flow to handleResult, suspending until the flow
 * completes.
 */
package unnamed

import unnamed.web.VideoSniffer

object ResultFlowCollect {
    suspend fun VideoSniffer.invokeCreated(source: ResultSource) {
        source.flow().collect { d ->
            VideoSniffer.handleResult(this, d.url(), d.headers(), d.title(), d.referer(), d.userAgent(), d.extra())
        }
    }
}
