package unnamed

import java.util.concurrent.CancellationException

class ErrorHandlerLambda(
    private val force: Boolean,
    private val manager: SyncManager
) {
    // Emits an empty failed result and, unless forced, shows an error message
    suspend fun startErrorHandling(collector: FlowCollector, originalException: Throwable) {
        // Cancellation is rethrown before anything is emitted, so a cancelled collect gets no
        // failure result.
        if (originalException is CancellationException) throw originalException
        collector.emit(SyncManager.SyncResult(ResultState(), success = false))
        // Without a context the message is an empty string.
        if (!force) SnackbarHelper.show(
            manager.getContext()?.getString(StringResIds.sync_failed) ?: "", severity = Severity.ERROR
        )
    }
}
