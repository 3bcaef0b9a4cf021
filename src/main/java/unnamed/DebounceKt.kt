/*
 * Debounces a flow. debounce and debounceBy check their timeout and hand off to debounceImpl,
 * which runs DebounceChildCollector on the upstream flow and loops over a Ref shared with
 * DebounceEmitter and DebounceCollector. The ref holds null when nothing is pending, a value
 * waiting for its timeout (mh9.a for null), or mh9.c to stop the loop.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

fun gx4.debounce(timeoutMillis: Long): gx4? =
    when {
        // A negative timeout is passed to ArgumentErrors.fail, and null is returned.
        timeoutMillis < 0 -> {
            ArgumentErrors.fail("Debounce timeout should not be negative")
            null
        }

        // Zero means no delay, so the original flow is returned unchanged.
        timeoutMillis == 0L -> this

        else -> debounceImpl(this) { timeoutMillis }
    }

fun gx4.debounceBy(function: (Any?) -> Long): gx4 = debounceImpl(this, function)

fun debounceImpl(flow: gx4, function: (Any?) -> Long): gx4 =
    kx4.b { collector ->
        // mh9.a stands in for a null upstream value, mh9.c marks that the upstream has finished
        val mutableRef = Ref.ObjectRef<Any?>()
        val values =
            cea.e(
                this,
                null,
                0,
                DebounceChildCollector(flow),
                3,
                null,
            )
        while (mutableRef.element != mh9.c) {
            var timeout = 0L
            if (mutableRef.element != null) {
                val value = mutableRef.element
                val t =
                    if (value == mh9.a) {
                        null
                    } else {
                        value
                    }
                timeout = function(t)
                // A negative per-value timeout fails, and return@b ends the whole flow body.
                if (timeout < 0L) {
                    ArgumentErrors.fail("Debounce timeout should not be negative")
                    return@b
                } else if (timeout == 0L) {
                    val value2 = mutableRef.element
                    collector.b(
                        if (value2 == mh9.a) {
                            null
                        } else {
                            value2
                        },
                    )
                    mutableRef.element = null
                }
            }
            val qob1 = qob(coroutineContext)
            if (mutableRef.element != null) {
                mm9.a(
                    qob1,
                    timeout,
                    DebounceEmitter(collector, mutableRef),
                )
            }
            qob1.f(
                values.i(),
                DebounceCollector(mutableRef, collector),
            )
            qob1.o()
        }
    }
