/*
 * Collects the response pipeline's events through a ResponseCollector until the flow ends or the
 * coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ResponseReceiveCoroutine(private val response: ResultHolder, private val client: SocketClient) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.response.pipeline.events.collect(ResponseCollector(this.client, this.response))
    }
}
