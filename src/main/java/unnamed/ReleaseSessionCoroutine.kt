/*
 * Cancels and forgets the pending job, then records the timestamp on the timeline.
 */
package unnamed

internal suspend fun IjkVideoSniffer.releaseSession(timestamp: Long) {
    pendingJob?.cancel()
    pendingJob = null
    timeline.setLastTimestamp(timestamp)
}
