/*
 * Awaits a page from the wrapped page flow, passing the old-progress delay, and emits it.
 */
package unnamed

class DelayedEmitLambda(private val pageFlow: PageFlow) {
    suspend fun startDelayedEmit(collector: FlowCollector) {
        val pagingFlow = PagingFlow(pageFlow)
        collector.emit(pagingFlow.awaitPage(AppSettings.getOldProgressDelayMs()))
    }
}
