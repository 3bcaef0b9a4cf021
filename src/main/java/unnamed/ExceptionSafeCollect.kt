/*
 * Asks the database library to refresh channels; runCatching swallows any thrown exception, and
 * its result is discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ExceptionSafeCollect(private val pageFlow: PageFlow, private val pageData: PageData) {
    suspend fun startCollectCatching(scope: CoroutineScope) {
        runCatching {
            AppDependencies.INSTANCE.databaseLibrary.refreshChannels(pageFlow, pageData)
        }
    }
}
