/*
 * Supplies an animation duration scale factor that is kept in a float state starting at 1. The
 * first getScaleFactor call reads scaleFactorFlow for the context and stores its current value. If
 * setScope has already supplied a scope, that call also launches a collector that writes every
 * later value through setScale. Without a scope it reports an error and returns the stored value.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ScaleFactorProvider(
    private val context: Context,
) : DurationScale {
    @Suppress("ktlint:standard:no-consecutive-comments")
    // The job is a background process that monitors changes
    // to the context and posts them to the scaleState variable.
    // It is only needed if the value has been read at least once.
    private var scope: CoroutineScope? = null

    private var durationJob: Job? = null
    private val scaleState = animatableFloatOf(1f)

    val currentScale: Float
        get() = scaleState.primitiveValue()

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun getScaleFactor(): Float {
        // durationJob stays null when no scope was set, so every later call tries the launch again
        // and reports again.
        if (durationJob == null) {
            durationJob = launchScaleUpdate()
        }
        return currentScale
    }

    fun setScale(scale: Float) {
        scaleState.setTargetValue(scale)
    }

    private fun launchScaleUpdate(): Job? {
        val scaleFlow = scaleFactorFlow(context)
        // Seeds the state with the flow's present value, so the first read returns that value
        // rather than the initial 1f.
        setScale(scaleFlow.value)
        val currentScope = scope
        if (currentScope != null) {
            val job =
                currentScope.launch {
                    // The collector runs until the supplied scope is cancelled; each emitted value
                    // becomes the new target of scaleState.
                    scaleFlow.collect(ScaleEmitter(this@ScaleFactorProvider))
                }
            return job
        } else {
            Errors.report("MotionDurationScale scale factor requested before recomposer loop start")
            return null
        }
    }

    private class ScaleEmitter(
        private val provider: ScaleFactorProvider,
    ) : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            provider.setScale(value)
        }
    }
}
