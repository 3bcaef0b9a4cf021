package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Returns null when the native library, an engine or the cloud connection is unavailable. Each
 * engine built here is released before returning null or rethrowing cancellation.
 */
internal suspend fun CoroutineScope.connectCoroutine(
    model: AsrModel,
    session: LiveTranslateSession,
    fifo: Boolean,
): RecognizerSetup? {
    if (!model.isCloud) {
        val enabled = SherpaNativeLoader.ensureLoaded()
        if (!enabled) return null
    }
    // Checked after the native load, so a cancelled caller never starts building an engine.
    currentCoroutineContext().ensureActive()

    val isCloud = model.isCloud

    if (!isCloud) {
        if (model.isStreaming) {
            val localAsr = SherpaStreamingRecognizer(model)
            try {
                if (!localAsr.initialize()) {
                    localAsr.release()
                    return null
                }
                currentCoroutineContext().ensureActive()
            } catch (cancellation: CancellationException) {
                localAsr.release()
                throw cancellation
            }
            return RecognizerSetup(AsrPipeline(localAsr, session.scope), true, false)
        }

        val localAsr = SherpaOnnxAsrEngine(model)
        try {
            if (!localAsr.initialize()) {
                localAsr.destroy()
                return null
            }
            currentCoroutineContext().ensureActive()
        } catch (cancellation: CancellationException) {
            localAsr.destroy()
            throw cancellation
        }
        // The setting is in thousandths. A value of 20 becomes an RMS threshold of 0.02.
        val voiceActivityDetector =
            VadDetector(
                startThresholdRms = AppSettings.vadThreshold.toFloat() / 1000f,
                trailingSilenceMs = AppSettings.vadSilenceMs,
            )
        val vadReady =
            try {
                val ready = voiceActivityDetector.initVad()
                currentCoroutineContext().ensureActive()
                ready
            } catch (cancellation: CancellationException) {
                voiceActivityDetector.reset()
                localAsr.destroy()
                throw cancellation
            }
        // A detector that failed to initialise is reset and left out of the pipeline.
        if (!vadReady) {
            voiceActivityDetector.reset()
        }
        // With fifo, the pipeline feeds audio with back-pressure; otherwise it chases the latest
        // audio.
        return RecognizerSetup(
            AsrPipeline(
                localAsr,
                session.scope,
                if (vadReady) voiceActivityDetector else null,
                if (fifo) FeedMode.FIFO_BACKPRESSURED else FeedMode.CHASE_LATEST,
            ),
            false,
            vadReady,
        )
    }

    val cloudApiKey = AppSettings.liveApiKey
    val cloudModelName = AppSettings.liveEndpoint
    // A blank endpoint setting falls back to the built-in default.
    val live =
        CloudLiveRecognizer(
            cloudApiKey,
            if (cloudModelName.isBlank()) {
                "wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"
            } else {
                cloudModelName
            },
            CloudLiveRecognizer.normalize(AppSettings.liveLanguage),
        )
    // If cancelled during connect, the recognizer is released before the cancellation is rethrown.
    try {
        val connected = live.connect()
        if (!connected) {
            live.release()
            return null
        }
        currentCoroutineContext().ensureActive()
    } catch (cancellation: CancellationException) {
        live.release()
        throw cancellation
    }
    return RecognizerSetup(AsrPipeline(live, session.scope), true, false)
}
