/*
 * Drag-handling node built on fx3. F2 runs the incoming deltas inside b0.a with l39.UserInput and
 * hands each delta on with the axis from c(), with its sign flipped when f0 is set. V2 launches d0
 * with an offset and W2 launches e0 with the sign-adjusted stop value. y3 swaps in new settings
 * and passes them to r3 with a flag that is true only if b0 or f0 changed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class qx3(
    private var b0: rx3,
    canDrag: (Any?) -> Boolean,
    orientation: qn9,
    startDragImmediately: Boolean,
    valueResolver: x19,
    private var c0: Boolean,
    private var d0: suspend CoroutineScope.(hj9) -> Unit,
    private var e0: suspend CoroutineScope.(Float) -> Unit,
    private var f0: Boolean
) : fx3(canDrag, startDragImmediately, valueResolver, orientation) {

    override suspend fun F2(forEachDelta: suspend ((ow3.b) -> Unit) -> Unit) {
        // When c() gives no axis, the deltas are never consumed.
        val axis = c() ?: return
        b0.a(l39.UserInput) {
            forEachDelta { delta ->
                this.a(ox3.i(x3(delta.a()), axis))
            }
        }
    }

    override fun p3(): Boolean {
        return c0
    }

    override fun V2(offset: Long) {
        // A handler is launched only when X1() is true and it differs from ox3.b(); UNDISPATCHED
        // runs it at once on the caller's thread until its first suspension.
        if (X1() && d0 != ox3.b()) {
            Q1().launch(start = CoroutineStart.UNDISPATCHED) {
                d0.invoke(this, hj9.d(offset))
            }
        }
    }

    override fun W2(dragStop: ow3.d) {
        // Same guard as V2, compared against ox3.c(); the value passes through w3, so f0 flips its
        // sign just as it does for drag deltas.
        if (X1() && e0 != ox3.c()) {
            val axis = c()
            if (axis == null)
                return
            Q1().launch(start = CoroutineStart.UNDISPATCHED) {
                e0.invoke(
                    this,
                    ox3.e(
                        w3(
                            dragStop.a()
                        ), axis
                    )
                )
            }
        }
    }

    // Negates the value when the direction is reversed.
    private fun w3(velocity: Long): Long {
        return p3f.m(velocity, if (f0) -1f else 1f)
    }

    // Negates the value when the direction is reversed.
    private fun x3(offset: Long): Long {
        return hj9.p(offset, if (f0) -1f else 1f)
    }

    fun y3(
        interactionSource: rx3,
        canDrag: (Any?) -> Boolean,
        orientation: qn9,
        startDragImmediately: Boolean,
        valueResolver: x19,
        enabled: Boolean,
        horizontalFlingHandler: suspend CoroutineScope.(hj9) -> Unit,
        verticalFlingHandler: suspend CoroutineScope.(Float) -> Unit,
        reverseDirection: Boolean
    ) {
        // Pointer input handling is reset only when the state or the direction changes.
        var resetPointerInputHandling = false
        if (this.b0 != interactionSource) {
            this.b0 = interactionSource
            resetPointerInputHandling = true
        }
        if (this.f0 != reverseDirection) {
            this.f0 = reverseDirection
            resetPointerInputHandling = true
        }
        // The handlers and the enabled flag are replaced on every call, and their changes alone
        // never force a reset.
        this.d0 = horizontalFlingHandler
        this.e0 = verticalFlingHandler
        this.c0 = enabled
        r3(
            canDrag,
            startDragImmediately,
            valueResolver,
            orientation,
            resetPointerInputHandling
        )
    }
}
