/*
 * Calls SherpaNativeLoader.load in a coroutine and returns its result unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SendLoopCoroutine : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SherpaNativeLoader.load()
}
