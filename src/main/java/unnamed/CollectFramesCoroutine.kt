/*
 * Drains audio chunks from a pipe into the recognizer pipeline, pacing each chunk against playback
 * position and dropping it if the frame token changed.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class CollectFramesCoroutine(
    private val pipe: AudioChunkPipe,
    private val session: IjkVideoSniffer,
    private val token: Long,
    private val state: RecognizerSetup,
) {
    private class FrameCollector(
        private val session: IjkVideoSniffer,
        private val token: Long,
        private val state: RecognizerSetup,
    ) : FlowCollector<AudioChunk> {
        override suspend fun emit(value: AudioChunk) {
            // Hold the chunk back until playback has caught up with it plus the configured delay.
            while (currentCoroutineContext().isActive &&
                value.timestampMs > positionMs(session.startTime) + AppSettings.subtitleDelaySeconds.coerceAtLeast(0) * 1000L
            ) {
                // Polls every 50 ms. With a 2 s delay, a chunk stamped 12,500 ms waits until the
                // position reaches 10,500 ms, and negative delays count as zero.
                delay(50L)
            }
            // This is checked again after waiting, because the token may change during the loop.
            if (session.frameToken.get() == token) {
                state.pipeline.feed(value)
            }
        }
    }

    suspend fun run() {
        pipe.chunkFlow().collect(FrameCollector(session, token, state))
    }
}
