/*
 * Fetches all pages when forced, otherwise a filtered set, then keeps only the given keys and
 * emits a successful result.
 */
package unnamed

class ResultCollectLambda(
    private val repository: Repository,
    private val force: Boolean,
    private val keys: Set<*>
) {
    suspend fun startResultCollect(collector: FlowCollector) {
        val pageFetcher = PageFetcher(repository)
        val fullState = when {
            force -> pageFetcher.fetchAll() ?: ResultState()
            else -> {
                // A negative sync priority, such as -1, sets the flag; 0 or more clears it.
                val filterFlag = AppSettings.getSyncPriority() < 0
                pageFetcher.fetchFiltered(filterFlag, keys)
            }
        }
        collector.emit(SyncManager.SyncResult(ResultState.retainKeys(fullState, keys), success = true))
    }
}
