/*
 * Keeps timing and value properties for an animated value and drives floatState from coroutines in
 * the inherited coroutineScope. Setters ignore equal writes; otherwise they notify the subclass,
 * and endValue or durationSeconds first rebuild the looping animation. That loop runs only while
 * isAttached is true, starts from onAttached, and cycles floatState through 0 to 1 until
 * cancelled. animateValueTo separately eases a lazily created animatable toward a target,
 * replacing any animation already heading elsewhere.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class AnimatedValueBase(
    startOffset: Long,
    endOffset: Long,
    startShape: AnimationShape,
    endShape: AnimationShape,
    startValue: Float,
    endValue: Float,
    durationSeconds: Float
) : AnimationBase() {

    /**
     * Created on the first animateValueTo call at the requested value, and cleared on detach.
     */
    protected var animatable: Animatable<Float, AnimationVector1D>? = null
    /**
     * Job of the loop from restartAnimation, cancelled and replaced on each restart.
     */
    private var animationJob: Job? = null
    private var targetJob: Job? = null


    /**
     * The value that the Animated value will be showing now
     */
    val floatState = mutableFloatStateOf(0f)

    var startOffset = startOffset
        set(newStartTime) {
            if (field == newStartTime) {
                return
            }

            field = newStartTime

            onTimeChanged()
        }

    var endOffset = endOffset
        set(newEndTime) {
            if (field == newEndTime) {
                return
            }

            field = newEndTime

            onTimeChanged()
        }


    var startShape = startShape
        set(newStartShape) {
            if (field == newStartShape) {
                return
            }

            field = newStartShape

            onPropertyChanged()
        }

    var endShape = endShape
        set(newEndShape) {
            if (field == newEndShape) {
                return
            }

            field = newEndShape

            onPropertyChanged()
        }

    var startValue = startValue
        set(newStartValue) {
            if (field == newStartValue) {
                return
            }

            field = newStartValue

            onPropertyChanged()
        }

    var endValue = endValue
        set(newEndValue) {
            if (field == newEndValue) {
                return
            }

            field = newEndValue

            // Rebuilt before onPropertyChanged because endValue sets the loop period.
            restartAnimation()
            onPropertyChanged()
        }

    var durationSeconds = durationSeconds
        set(newDurationSeconds) {
            if (field == newDurationSeconds) {
                return
            }

            field = newDurationSeconds

            restartAnimation()
            onPropertyChanged()
        }

    val animationMutex = AnimationMutex()

    abstract fun onTimeChanged()
    abstract fun onPropertyChanged()

    /**
     * When animatable is created here at value, its targetValue already equals value, so the first
     * call launches nothing and only records the starting point. Nothing animates while detached.
     */
    fun animateValueTo(value: Float) {
        val anim = animatable ?: run {
            Animatable(value)
                .also { animatable = it }
        }

        isAttached
            .takeIf { it || false }
            ?.let { isActive ->
                if (anim.targetValue == value) {
                    return
                }

                targetJob?.let {
                    if (it.isActive)
                        it.cancel()
                }

                // Spec chosen by direction: increasingValueSpec when the current value is below
                // the target, decreasingValueSpec otherwise.
                targetJob = coroutineScope.launch {
                    anim.animateTo(
                        value,
                        if (anim.value < value)
                            increasingValueSpec()
                        else
                            decreasingValueSpec()
                    )
                }
            }
    }

    protected fun restartAnimation() {
        animationJob?.cancel()
        animationJob = null

        if (!isAttached) {
            return
        }

        // A non-positive duration or endValue leaves no loop to run, so the phase is pinned to 0.
        if (durationSeconds <= 0 || endValue <= 0) {
            floatState.floatValue = 0f
            return
        }

        // One loop lasts endValue / durationSeconds seconds with a 50 ms floor: endValue 2 and
        // durationSeconds 4 give 500 ms; endValue 0.01 and durationSeconds 1 give 10, raised to
        // 50.
        val durationMillis = Math.round(endValue / durationSeconds * 1000f)
            .coerceAtLeast(50)

        animationJob = coroutineScope.launch {

            // Starting from the current phase keeps it continuous across restarts.
            val startValue = floatState.floatValue
            val endValue = startValue + 1

            Animatable(startValue)
                .apply { updateBounds(startValue, endValue) }
                .let { anim ->
                    val animationSpec = infiniteRepeatable(
                        animation = tween<Float>(
                            durationMillis = durationMillis,
                            easing = LinearEasing
                        ),

                        repeatMode = RepeatMode.Restart
                    )

                    anim.animateTo(endValue, animationSpec) {
                        // The fractional part wraps the phase: from 0.3 the animation runs to 1.3,
                        // so floatState rises to just under 1, then from 0 to 0.3, before the loop
                        // restarts at 0.3.
                        val result = value % 1

                        floatState.floatValue = result
                    }
                }


        }
    }

    override fun onAttached() {
        restartAnimation()
    }

    override fun onDetached() {
        // A later animateValueTo then starts at its value instead of easing from the old one.
        animatable = null

    }

}
