package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Class responsible for looping animations.
 * @param label Animation label.
 */
internal class LoopingAnimator(private val label: String) {
    /**
     * Animation states.
     */
    internal val animations: i39<AnimationState<*>> =
        i39(arrayOfNulls<AnimationState<*>>(16), 0)

    /**
     * Set when an animation is added or restarted, cleared on its next frame.
     */
    private val startedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Frame time the animations are timed from; [Long.MIN_VALUE] until the first frame.
     */
    internal var playTimeNanos: Long = Long.MIN_VALUE

    /**
     * Whether any animation was still running after the last frame.
     */
    private val finishedState: MutableState<Boolean> = mutableStateOf(true)

    val isStarted: Boolean
        get() = startedState.value

    val isFinished: Boolean
        get() = finishedState.value

    /**
     * Sets started value.
     * @param b New started status.
     */
    private fun setStartedValue(b: Boolean) {
        startedState.value = b
    }

    /**
     * Sets finished value.
     * @param b New finished status.
     */
    private fun setFinishedValue(b: Boolean) {
        finishedState.value = b
    }

    /**
     * Adds an animation.
     * @param m Animation to add.
     */
    fun addAnimation(m: AnimationState<*>) {
        // Marking started lets runEffect launch the frame loop on the next composition.
        this.animations.b(m)
        this.setStartedValue(true)
    }

    /**
     * Removes animation.
     * @param m Instance to remove.
     */
    fun removeAnimation(m: AnimationState<*>) {
        this.animations.p(m)
    }

    /**
     * Frame update.
     * @param l Play time in nanos.
     */
    fun updateTime(l: Long) {
        // A single pass updates each running animation and records whether any remains unfinished.
        val items = this.animations.a
        val size = this.animations.l()
        var finished = true
        for(j: Int in 0..<size) {
            val j2 = items[j] as AnimationState<*>
            if(!j2.isAnimationFinished) {
                j2.updateTime(l)
            }
            // Checked again after the update, so an animation that ends on this frame no longer
            // counts as running.
            if(!j2.isAnimationFinished) {
                finished = false
            }
        }
        // The stored flag is true while at least one animation is still running.
        this.setFinishedValue(!finished)
    }

    /**
     * Animation state.
     */
    internal inner class AnimationState<T : Any?> : State<T> {
        /**
         * Internal state.
         */
        private val currentValueState: MutableState<T>

        /**
         * Start value.
         */
        var startValue: T
            private set

        /**
         * End value.
         */
        var endValue: T
            private set

        /**
         * Type converter.
         */
        private val converter: cpe<T, *>

        /**
         * Animation label.
         */
        private val label: String

        /**
         * Animation spec.
         */
        private var animationSpec: lm<T>

        /**
         * Animation between the start and end value.
         */
        private var animation: s2e<T, *>

        /**
         * Is animation finished.
         */
        internal var isAnimationFinished: Boolean = false
            private set

        /**
         * Is time reset requested?
         */
        private var resetRequested: Boolean = false

        /**
         * Frame time start nanos.
         */
        private var startTimeNanos: Long = 0

        /**
         * Current value.
         */
        override var value: T
            get() = this.currentValueState.value
            set(e) {
                this.currentValueState.value = e
            }

        /**
         * Restarts timing on the next frame.
         */
        fun requestReset() {
            this.resetRequested = true
        }

        /**
         * Takes the animation's end value and restarts timing on the next frame.
         */
        fun finishNow() {
            // Setting resetRequested makes the next frame restart timing from zero.
            this.value = this.animation.g()
            this.resetRequested = true
        }

        /**
         * Restarts animation state.
         * @param t From.
         * @param t1 To.
         * @param f Animation spec.
         */
        fun restart(t: T, t1: T, f: lm<T>) {
            this.startValue = t
            this.endValue = t1
            this.animationSpec = f
            // The animation is rebuilt from the new values; the old timing is discarded by the
            // reset below.
            this.animation = s2e(this.animationSpec, this.converter, t, t1)
            // Raising the outer started flag lets runEffect relaunch the frame loop if it had
            // stopped.
            this@LoopingAnimator.setStartedValue(true)
            this@AnimationState.isAnimationFinished = false
            this@AnimationState.requestReset()
        }

        /**
         * Updates animation time.
         * @param l Play time in nanos.
         */
        fun updateTime(l: Long) {
            // Any animation's frame clears the outer started flag.
            setStartedValue(false)
            if(this@AnimationState.resetRequested) {
                this.resetRequested = false
                // The first frame after a reset becomes time zero, e.g. reset then a frame at
                // 1_000_000 and the next at 17_000_000 gives play times 0 and 16_000_000.
                this.startTimeNanos = l
            }
            val playTime = l - this.startTimeNanos
            this@AnimationState.value = this.animation.f(playTime)
            this@AnimationState.isAnimationFinished =
                    this@AnimationState.animation.c(playTime)
        }

        /**
         * Creates a new [AnimationState] instance.
         * @param initialValue Initial value.
         * @param targetValue Target value.
         * @param typeConverter Value converter.
         * @param animationSpec Animation spec.
         * @param label Animation label.
         */
        constructor(
            initialValue: T,
            targetValue: T,
            typeConverter: cpe<T, *>,
            animationSpec: lm<T>,
            label: String
        ) : super() {
            this.startValue = initialValue
            this.endValue = targetValue
            this.converter = typeConverter
            this.label = label
            // The visible value starts at initialValue until the first frame updates it.
            this.currentValueState = mutableStateOf(initialValue)
            this.animationSpec = animationSpec
            this.animation = s2e(
                this.animationSpec, this.converter, this.startValue, this.endValue
            )
        }
    }

    /**
     * Runs the frame loop while animations are running or were just started.
     */
    @Composable
    fun runEffect() {
        // Remembered and null here, so the runner always uses the frame time.
        val t = remember { mutableStateOf<State<Long>?>(null) }
        val shouldStartAnimation = this.isFinished || this.isStarted
        if(shouldStartAnimation) {
            // Keyed on this animator only, so recomposition does not restart the loop while it
            // keeps running; it is cancelled once neither flag is set.
            LaunchedEffect(this, AnimationRunner(t, this))
        }
    }
}
