package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ConnectCoroutine(
    private val model: AsrModel,
    private val client: SocketClient,
    private val useStreaming: Boolean
) : suspend (CoroutineScope) -> ResultHolder? {
    override suspend fun invoke(scope: CoroutineScope): ResultHolder? {
        val model = this.model
        if(model.isLive) {
            val s = AppSettings.liveApiKey
            val s1 = AppSettings.liveEndpoint
            val orDefault:String
            // A blank live endpoint falls back to the default websocket URL built below.
            if(s1.isBlank()) {
                val dud = "wss://generativelanguage.googleapis.com"
                orDefault = dud + "/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"
            }else {
                orDefault = s1
            }
            val token = LiveTranslateSession.resolveModel(AppSettings.liveModel)
            val translater = LiveTranslateSession(s, orDefault, token)
            try {
                // A failed connect releases the session and yields null rather than throwing.
                if(!translater.connect()) {
                    translater.release()
                    return null
                }
                // Checked after a successful connect, so a cancellation that arrived meanwhile
                // still releases the session.
                coroutineContext.ensureActive()
            }catch(err: CancellationException) {
                translater.release()
                throw err
            }

            return ResultHolder(PipelineHolder(translater, client.scope), true, false)
        }else if(model.isStreaming) {
            // Same pattern as the live branch: release on failed initialize or on cancellation,
            // otherwise hand the recognizer to the pipeline.
            val rec = SherpaStreamingRecognizer(model)
            try {
                if (!rec.initialize()) {
                    rec.release()
                    return null
                }
                coroutineContext.ensureActive()
            } catch (err: CancellationException) {
                rec.release()
                throw err
            }

            return ResultHolder(PipelineHolder(rec, client.scope), true, false)
        }else {
            val rec = SherpaOnnxAsrEngine(model)
            try {
                if (!rec.initialize()) {
                    rec.release()
                    return null
                }
                coroutineContext.ensureActive()
            } catch (err: CancellationException) {
                rec.release()
                throw err
            }

            // Millis become seconds here, e.g. 1500 gives 1.5f.
            val simulated =
                    FloatTarget(seconds = AppSettings.floatTargetMillis / 1000.0f, value = AppSettings.floatTargetValue)
            val ready: Boolean
            try {
                // A cancellation during prepare closes the target and releases the engine, so
                // nothing initialized above is left open.
                ready = simulated.prepare()
                coroutineContext.ensureActive()
            } catch (err: CancellationException) {
                simulated.close()
                rec.release()
                throw err
            }
            // A failed prepare does not fail the connect; the engine still runs, just without the
            // target.
            if (!ready) {
                simulated.close()
            }

            // The target is only handed on when it prepared successfully.
            val policy = if (useStreaming) BackpressurePolicy.FIFO_BACKPRESSURED else BackpressurePolicy.CHASE_LATEST
            // useStreaming is only consulted in this branch, choosing FIFO_BACKPRESSURED when true
            // and CHASE_LATEST otherwise.
            return ResultHolder(
                PipelineHolder(rec, client.scope, if (ready) simulated else null, policy),
                false,
                ready
            )
        }
    }
}
