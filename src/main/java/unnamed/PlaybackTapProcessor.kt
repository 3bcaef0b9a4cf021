package unnamed

import androidx.media3.common.audio.AudioProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A pass-through step of a player's audio sink (a PcmAudioProcessor) whose PCM comes out of [chunks], in order,
 * as 16-bit AudioChunks on the playback timeline.
 */
class PlaybackTapProcessor(
    scope: CoroutineScope,
    config: PlaybackTapConfig,
    private val pcm: PcmAudioProcessor = PcmAudioProcessor(),
) : AudioProcessor by pcm {
    private val output = MutableSharedFlow<AudioChunk>(extraBufferCapacity = config.bufferedChunks)
    val chunks: SharedFlow<AudioChunk> = output
    private val sink = AudioChunkSink(scope) { output.emit(it) }

    init {
        pcm.setStartPositionUs(config.startPositionUs)
        pcm.setListener { chunk -> sink.offer(chunk) }
    }
}

/** Where the tapped PCM starts on the playback timeline, and how many chunks the tap keeps for a slow collector. */
class PlaybackTapConfig(val startPositionUs: Long = 0L, val bufferedChunks: Int = 64)
