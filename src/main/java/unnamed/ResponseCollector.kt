/*
 * Passes pipeline events to the client only while this response's pipeline is, by identity, still
 * the client's active one, so events from a replaced pipeline are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector(
    private val client: SocketClient,
    private val response: ResultHolder
) : FlowCollector<PipelineEvent> {
    override suspend fun emit(value: PipelineEvent) {
        val shouldUpdate = this@ResponseCollector.client.activePipeline === this@ResponseCollector.response.pipeline
        if(shouldUpdate) {
            this@ResponseCollector.client.onPipelineEvent(value)
        }
    }
}
