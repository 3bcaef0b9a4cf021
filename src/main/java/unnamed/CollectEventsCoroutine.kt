/*
 * Relays recognizer events to the sniffer while its frame token still equals the captured one, and
 * drops later events.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CollectEventsCoroutine(
    private val state: RecognizerSetup,
    private val session: IjkVideoSniffer,
    private val token: Long,
) {
    private class EventEmitter(
        private val session: IjkVideoSniffer,
        private val token: Long,
    ) : FlowCollector<SubtitleEvent> {
        override suspend fun emit(value: SubtitleEvent) {
            if (session.frameToken.get() == token) {
                session.emit(value)
            }
        }
    }

    /**
     * Suspends until the events flow completes or this coroutine is cancelled.
     */
    suspend fun run() {
        state.pipeline.events.collect(EventEmitter(session, token))
    }
}
