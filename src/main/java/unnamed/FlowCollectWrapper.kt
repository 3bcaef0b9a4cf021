/*
 * Collects the wrapped flow through a FlowCollectorAdapter that wraps the caller's collector with
 * the manager and page flow.
 */
package unnamed

class FlowCollectWrapper(
    private val flow: Flow2,
    private val manager: SyncManager,
    private val pageFlow: PageFlow
) : Flow2 {
    override suspend fun collect(collector: FlowCollector) = flow.collect(FlowCollectorAdapter(collector, manager, pageFlow))
}
