/*
 * Builds a recognizer pipeline for the chosen model and returns null if any step fails. Local
 * streaming models get a SherpaStreamingRecognizer. Other local models get a SherpaOnnxAsrEngine
 * with an optional VAD. Cloud models get a LiveTranslateSession. After each blocking
 * initialization the coroutine checks for cancellation. On failure or cancellation the engine
 * created so far is released before returning or rethrowing, so no engine is left open. The first
 * flag of RecognizerSetup is true for the streaming and cloud paths and false for the offline
 * path.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class ConnectCoroutine(
    private val model: AsrModel,
    private val client: SocketClient,
    private val useStreaming: Boolean
) : suspend (CoroutineScope) -> ResultHolder? {
    override suspend fun invoke(scope: CoroutineScope): ResultHolder? {
        val model = this.model
        if (!model.isCloud) {
            // Only local models need the native library, and if it cannot be loaded no pipeline is
            // built.
            val enabled = SherpaNativeLoader.ensureLoaded()
            if (!enabled) return null
        }
        // Loading can take time, so a cancelled caller stops here before any engine is created.
        currentCoroutineContext().ensureActive()

        val isCloud = model.isCloud

        if (!isCloud) {
            if (model.isStreaming) {
                val localAsr = SherpaStreamingRecognizer(model)
                try {
                    // A failed initialize returns null only after releasing the engine it created.
                    if (!localAsr.initialize()) {
                        localAsr.release()
                        return null
                    }
                    currentCoroutineContext().ensureActive()
                } catch (cancellation: CancellationException) {
                    localAsr.release()
                    throw cancellation
                }
                return RecognizerSetup(AsrPipeline(localAsr, client.scope), true, false)
            }

            val localAsr = SherpaOnnxAsrEngine(model)
            try {
                if (!localAsr.initialize()) {
                    localAsr.destroy()
                    return null
                }
                // This check follows initialize because a cancelled caller would otherwise receive
                // an engine it no longer wants.
                currentCoroutineContext().ensureActive()
            } catch (cancellation: CancellationException) {
                localAsr.destroy()
                throw cancellation
            }
            // The setting is in thousandths. A value of 20 becomes a threshold of 0.02.
            val voiceActivityDetector =
                VadDetector(
                    threshold = AppSettings.vadThreshold.toFloat() / 1000f,
                    minSilenceSeconds = AppSettings.vadSilenceMs / 1000f,
                    modelType = AppSettings.vadType,
                )
            // Because of short-circuiting, initVad runs only when VAD is enabled, so ready is true
            // only if it is enabled and initialized. The silence setting is in milliseconds: 500
            // becomes 0.5 seconds.
            val vadReady =
                try {
                    // With VAD off in the settings, the detector is not started and the audio goes in two-second buffers.
                    val ready = AppSettings.vadEnabled && voiceActivityDetector.initVad()
                    currentCoroutineContext().ensureActive()
                    ready
                } catch (cancellation: CancellationException) {
                    // Both the detector and the engine are torn down here, because neither has
                    // been handed to a pipeline yet.
                    voiceActivityDetector.reset()
                    localAsr.destroy()
                    throw cancellation
                }
            // An unused detector is reset and is not passed to the pipeline.
            if (!vadReady) {
                voiceActivityDetector.reset()
            }
            // With streaming on, the pipeline feeds audio in FIFO order with backpressure.
            // Otherwise it chases the latest audio.
            val fifo = useStreaming
            return RecognizerSetup(
                AsrPipeline(
                    localAsr,
                    client.scope,
                    if (vadReady) voiceActivityDetector else null,
                    if (fifo) FeedMode.FIFO_BACKPRESSURED else FeedMode.CHASE_LATEST,
                ),
                false,
                vadReady,
            )
        }

        val cloudApiKey = AppSettings.liveApiKey
        val cloudModelName = AppSettings.liveEndpoint
        // A blank configured endpoint falls back to the built-in WebSocket URL, and the language
        // setting is normalized before use.
        val live =
            LiveTranslateSession(
                cloudApiKey,
                if (cloudModelName.isBlank()) {
                    "wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"
                } else {
                    cloudModelName
                },
                LiveTranslateSession.normalizeLanguageCode(AppSettings.liveLanguage),
            )
        try {
            val connected = live.connect()
            // A session that cannot connect is released and no pipeline is returned.
            if (!connected) {
                live.release()
                return null
            }
            currentCoroutineContext().ensureActive()
        } catch (cancellation: CancellationException) {
            live.release()
            throw cancellation
        }
        return RecognizerSetup(AsrPipeline(live, client.scope), true, false)
    }
}
