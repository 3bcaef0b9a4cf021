/*
 * Drives the frame clock for a LoopingAnimator until the coroutine is cancelled. On each frame it
 * uses the override play time if one is set, otherwise the frame time l. It resets every
 * animation's timing whenever the value read from pyd.w differs from the last one used. It then
 * advances the animator by elapsed time divided by that value. When that value is zero, every
 * animation jumps to its end value and the loop suspends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AnimationRunner(
    private val playTimeOverride: MutableState<State<Long>?>,
    private val animator: LoopingAnimator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var speed = 1.0f
        while (true) {
            gz5.a { l: Long ->
                val overrideState = playTimeOverride.value
                // A null override state or a null inner value falls back to the frame time l.
                val playTime = overrideState?.value ?: l
                // Restart timing on the first frame and whenever the duration scale changes.
                if (animator.playTimeNanos == Long.MIN_VALUE || speed != pyd.w(scope.coroutineContext)) {
                    // A new base time makes elapsed time start from zero again after a change of
                    // speed.
                    animator.playTimeNanos = l
                    val items = animator.animations.a
                    val size = animator.animations.l()
                    for (j2 in 0 until size) {
                        (items[j2] as LoopingAnimator.AnimationState<*>).requestReset()
                    }
                    speed = pyd.w(scope.coroutineContext)
                }
                // A speed of zero would divide by zero below, so the animations are finished
                // directly instead.
                if (speed == 0f) {
                    val items = animator.animations.a
                    val size = animator.animations.l()
                    for (j2 in 0 until size) {
                        (items[j2] as LoopingAnimator.AnimationState<*>).finishNow()
                    }
                } else {
                    // For example, 1,000,000 ns past the base time at a speed of 0.5 passes
                    // 2,000,000 to updateTime, so the animations run at half speed.
                    animator.updateTime(((playTime - animator.playTimeNanos) / speed).toLong())
                }
            }
            // With animations disabled, wait until the duration scale becomes positive again.
            if (speed == 0f) {
                // This suspends the loop until a positive speed is read. The next frame then sees
                // a speed different from zero and resets timing.
                snapshotFlow { pyd.w(scope.coroutineContext) }.first { it > 0f }
            }
        }
    }
}
