/*
 * Stores each result that is not a gv0.c as the pending value in the shared ref, replacing any
 * earlier one. On a gv0.c it throws any non-null gv0.e result, emits a still-pending value (mh9.a
 * as null) and stores mh9.c, which ends the loop in debounceImpl.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DebounceCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val collector: hx4,
) : suspend (gv0) -> Unit {
    override suspend fun invoke(result: gv0) {
        val value = result.k()
        val closed = value is gv0.c
        if (!closed) {
            state.element = value
        }

        if (closed) {
            val error = gv0.e(value)
            if (error != null) {
                throw error
            }
            if (state.element != null) {
                val value2 = state.element
                collector.b(if (value2 == mh9.a) null else value2)
            }

            state.element = mh9.c
        }
    }
}
