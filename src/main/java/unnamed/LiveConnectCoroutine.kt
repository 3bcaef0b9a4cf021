/*
 * Builds one of three recognition pipelines, chosen by the model, and wraps it in a
 * LiveConnectResult. The first flag is true for the cloud and streaming paths and false for the
 * offline path, and the second is true only when voice activity detection started. Each engine is
 * created, initialized, and then checked for cancellation. A failed initialization releases it and
 * returns null, and a cancellation releases it and rethrows, so no engine outlives a failed or
 * cancelled request. All pipelines share the owner's coroutine scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

// Prepares a recognition pipeline: a cloud live session, a streaming recognizer,
// or an offline engine with voice activity detection.
class LiveConnectCoroutine(val model: ModelSpec, val owner: PlayerController) : suspend (CoroutineScope) -> LiveConnectResult? {
    override suspend fun invoke(scope: CoroutineScope): LiveConnectResult? {
        if (!model.isCloud()) {
            // Only the on-device engines need the native libraries; if loading fails, no pipeline
            // is built.
            if (!SherpaNativeLoader.ensureLoaded()) {
                return null;
            }
        }
        // Cancellation is checked before any engine is created, so a cancelled request allocates
        // none.
        JobChecks.ensureActive(coroutineContext);
        if (!model.isCloud()) {
            if (model.isStreaming()) {
                val recognizer: SherpaStreamingRecognizer = SherpaStreamingRecognizer(model);
                try {
                    if (!recognizer.initialize()) {
                        recognizer.release();
                        return null;
                    }
                    JobChecks.ensureActive(coroutineContext);
                } catch (e: CancellationException) {
                    recognizer.release();
                    throw e;
                }
                return LiveConnectResult(RecognitionPipeline(recognizer, PlayerController.getScope(owner)), true, false);
            }
            val engine: SherpaOnnxAsrEngine = SherpaOnnxAsrEngine(model);
            try {
                if (!engine.initialize()) {
                    engine.release();
                    return null;
                }
                JobChecks.ensureActive(coroutineContext);
            } catch (e: CancellationException) {
                engine.release();
                throw e;
            }
            val settings = AppSettings.INSTANCE;
            // Settings give the silence in milliseconds while the detector takes seconds, so 500
            // ms becomes 0.5f.
            val vad: VadDetector = VadDetector(
                minSilenceDuration = settings.getVadSilenceMs() / 1000.0f,
                threshold = settings.getVadThreshold()
            );
            val vadReady: Boolean;
            try {
                vadReady = vad.initVad();
                JobChecks.ensureActive(coroutineContext);
            } catch (e: CancellationException) {
                // On cancellation both the detector and the already initialized engine are cleaned
                // up before rethrowing.
                vad.reset();
                engine.release();
                throw e;
            }
            // A detector that failed to start is reset and left out. The pipeline then runs the
            // engine alone and reports false for voice activity.
            if (!vadReady) {
                vad.reset();
            }
            return LiveConnectResult(
                RecognitionPipeline(engine, PlayerController.getScope(owner), if (vadReady) vad else null, ProcessingMode.FIFO_BACKPRESSURED),
                false,
                vadReady
            );
        }
        val settings = AppSettings.INSTANCE;
        val apiKey = settings.getLiveApiKey();
        val customEndpoint = settings.getLiveEndpoint();
        // Falls back to the public endpoint when no custom one is configured
        val endpoint = if (StringChecks.isBlank(customEndpoint))
            "wss://generativelanguage.googleapis.com/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"
        else customEndpoint;
        // The configured model name is passed through resolveModel before the session is built.
        val liveModel = GeminiLiveSession.resolveModel(settings.getLiveModel());
        val session: GeminiLiveSession = GeminiLiveSession(apiKey, endpoint, liveModel);
        try {
            // A refused connection releases the session and yields null, like a failed on-device
            // initialization.
            if (!session.connect()) {
                session.release();
                return null;
            }
            JobChecks.ensureActive(coroutineContext);
        } catch (e: CancellationException) {
            session.release();
            throw e;
        }
        return LiveConnectResult(RecognitionPipeline(session, PlayerController.getScope(owner)), true, false);
    }

}
