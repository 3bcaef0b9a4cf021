/*
 * Two helpers: one keeps calling withFrameNanosUnchecked in a loop while it awaits a channel, and
 * the other turns a pull-style provider into a lazy sequence.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object FlowHelpers {
    suspend fun launchAndAwait(channel: AsrChannel) =
        coroutineScope {
            val pumpScope =
                launch {
                    while (isActive) {
                        withFrameNanosUnchecked { _ -> }
                    }
                }
            try {
                channel.await()
            } finally {
                // The loop is cancelled in finally so that coroutineScope can return even if await
                // throws; otherwise the scope would wait on the endless loop.
                pumpScope.cancel()
            }
        }

    fun produceChannel(provider: BodyProvider) =
        sequence {
            var item: Any?
            do {
                item = provider.next()
                // The first null from next ends the sequence, and a null is never yielded.
                if (item != null) {
                    yield(item)
                }
            } while (item != null)
        }
}
