/*
 * Fetches the ref's URL through ImageSources, adding each header-map entry to the request builder
 * inline and returning the read response body.
 */
package unnamed

object FetchWithHeadersAlt {
    suspend fun invokeCreated(url: MutableRef, headers: MutableRef): Any? {
        return ImageSources.fetchSource(url.value as String, AppGlobals.INSTANCE.context(), { c ->
            for ((k, v) in headers.value as Map<String, String>) {
                c.addHeader(k, v)
            }
            c
        }, { body -> body.readBody() })
    }
}
