package unnamed

class RetryPredicateLambda(private val force: Boolean) {
    // Retries only network errors while the elapsed time is below the limit, after waiting the retry delay
    suspend fun startRetryCheck(collector: FlowCollector, error: Throwable, elapsed: Long): Boolean {
        // Forced syncs never retry, whatever the error.
        return if (force) false
        else when {
            // Checked first, so even a network error past the limit is not retried.
            elapsed >= AppSettings.maxRetryElapsedMs -> false
            error is NetworkException -> {
                delay(AppSettings.getRetryDelayMs())
                true
            }
            else -> false
        }
    }
}
