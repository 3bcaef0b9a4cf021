/*
 * Suspend mapping step that returns whatever readBody yields for the response body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

object SuspendResultMapper {
    suspend fun CoroutineScope.invokeCreated(body: ResponseBody): Any? {
        return body.readBody()
    }
}
