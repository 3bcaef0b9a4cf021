/*
 * Runs a press tracker and a drag detector side by side on one PointerInputScope, both reporting
 * to the same PlaybackSink. Both start undispatched so they wait for input at once, and
 * coroutineScope returns only after both end.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun collectAll(
    flow: PointerInputScope,
    listener: PlaybackSink,
) {
    coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) {
            collectUntilReady(flow, listener)
        }

        launch(start = CoroutineStart.UNDISPATCHED) {
            selectEvents(flow, listener)
        }
    }
}

private suspend fun selectEvents(
    flow: PointerInputScope,
    listener: PlaybackSink,
) {
    // The drag start offset and ErrorFormatter.format() go to onError; onDrag forwards only the
    // drag amount.
    flow.detectDragGestures(
        onDragStart = { listener.onError(it, ErrorFormatter.format()) },
        onDragEnd = { listener.onComplete() },
        onDragCancel = { listener.onCancel() },
        onDrag = { _, value -> listener.onEvent(value) },
    )
}

private suspend fun collectUntilReady(
    flow: PointerInputScope,
    listener: PlaybackSink,
) {
    flow.awaitEachGesture {
        // Not requiring an unconsumed down lets this see presses the drag detector consumed.
        val current = awaitFirstDown(
            requireUnconsumed = false
        )

        listener.onStart(current.position)

        // Keep reading events while the pointer that started the gesture stays pressed.
        outer@ while (true) {
            val batch = awaitPointerEvent()

            for (item in batch.changes) {
                // The loop ends on the first batch without the starting pointer still pressed, so
                // onRelease fires once that pointer lifts, even while other pointers stay down.
                if (item.id == current.id && item.pressed) {
                    continue@outer
                }
            }

            break
        }

        listener.onRelease()
    }
}
