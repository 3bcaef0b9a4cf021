/*
 * Routes each chunk from the pipeline's audio flow to the streaming transcriber, the VAD
 * segmenter, or the two-second buffer, checked in that order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ChunkCollector(private val pipeline: AsrPipeline) : FlowCollector<AudioChunk> {
    override suspend fun emit(value: AudioChunk) {
        when {
            pipeline.hasTranscriber() -> pipeline.transcribeChunk(value)
            pipeline.hasSubtitleSource() -> pipeline.submitSegments(value, SubmitToAsrRef(pipeline))
            else -> pipeline.bufferChunk(value, SubmitToAsrRefAlt(pipeline))
        }
    }
}
