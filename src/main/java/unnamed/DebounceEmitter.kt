/*
 * Emits the shared ref's pending value, with mh9.a as null, then clears the ref so that value is
 * not emitted again.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DebounceEmitter(
    private val collector: hx4,
    private val state: Ref.ObjectRef<Any?>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val value = state.element
        collector.b(if (value == mh9.a) null else value)
        state.element = null
    }
}
