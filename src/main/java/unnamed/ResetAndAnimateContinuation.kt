/*
 * Restarts a swipe's progress animation from 0 to 1, carrying over the previous animation's
 * velocity, then tells the controller the animation has finished.
 */
package unnamed

import androidx.compose.animation.core.Animatable

suspend fun resetAndAnimate(controller: SwipeController, swiped: SwipeController.Swipe) {
    synchronized(controller.lock) {
        if (swiped.state == SwipeController.State.Interrupted) {
            swiped.state = SwipeController.State.Unchanged
        }
    }
    try {
        val initialVelocity = swiped.progress.velocity
        swiped.progress = Animatable(0f)
        swiped.progress
            .animateTo(
                1f,
                swiped.animationSpec,
                initialVelocity,
            )
    } finally {
        // Runs even when animateTo is cancelled or throws.
        controller.finishAnimation()
    }
}
