/*
 * Builds channel producers on a caller-supplied scope and lets a producer block suspend until its
 * channel closes. createProducer makes the channel and wraps it, together with the scope's
 * context, in a fea instance. It then starts that instance with the block. createSuspendProducer
 * fixes the overflow policy, start mode and callback. awaitChannelClose must run inside the
 * producer's own coroutine, and it keeps that coroutine waiting until the channel closes.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

object ChannelFlowUtil {
    suspend fun awaitChannelClose(scope: ProducerScope<*>, block: () -> Unit) {
        // The current coroutine's Job must be the producer scope itself, compared by identity;
        // otherwise error() throws IllegalStateException before anything suspends.
        if (coroutineContext[Job] !== scope) {
            error("awaitClose() can only be invoked from the producer context")
        }
        try {
            // This resumes once the channel closes. kotlinx allows only one invokeOnClose handler
            // per channel, so a second registration throws.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            // This runs on a normal close and also on cancellation, so the cleanup in block
            // happens however the suspension ends.
            block()
        }
    }

    fun <E> createProducer(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> {
        // With the defaults (capacity 0, SUSPEND) this is a rendezvous channel: each send waits
        // until a receiver takes the element.
        val channel = Channel<E>(capacity, onBufferOverflow)
        val producer = fea(
            scope.newCoroutineContext(context),
            channel
        )
        // The callback is registered before start, so it is in place before block can finish.
        onCompletion?.let {
            producer.o0(it)
        }
        producer.T0(start, producer, block)
        return producer
    }

    fun <E> createSuspendProducer(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> = createProducer(
        scope = scope,
        context = context,
        capacity = capacity,
        onBufferOverflow = BufferOverflow.SUSPEND,
        start = CoroutineStart.DEFAULT,
        onCompletion = null,
        block = block
    )
}
