/*
 * Coalesces EventBus notifications into flushes. Only the first startRefresh call sets this up,
 * and later calls return at once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

object RefreshGate {
    private val started = AtomicBoolean(false)
    private val refreshing = AtomicBoolean(false)

    fun startRefresh() {
        if (!started.compareAndSet(false, true)) return

        val queue = Channel<Unit>(1)
        CoroutineScope(AppContexts.dispatcher()).launch {
            queue.consumeEach {
                refreshing.set(false)
                EventBus.flush()
            }
        }

        EventBus.subscribe {
            // While a flush is pending, further notifications are dropped. The consumer clears the
            // flag just before flushing, so a notification that arrives during a flush queues
            // another one.
            if (!refreshing.compareAndSet(false, true)) return@subscribe

            queue.trySend(Unit)
        }
    }
}
