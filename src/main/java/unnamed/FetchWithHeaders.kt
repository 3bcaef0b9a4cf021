/*
 * Fetches the URL held in one ref through ImageSources, adds every entry of the other ref's header
 * map to the request builder, and returns the read body; the refs must hold a String and a string
 * map or the casts fail.
 */
package unnamed

import okhttp3.Request.Builder as RequestBuilder

object FetchWithHeaders {
    private fun copyHeaders(headers: MutableRef, c: RequestBuilder): RequestBuilder {
        for ((k, v) in headers.value as Map<String, String>) c.addHeader(k, v)
        return c
    }

    suspend fun invokeCreated(url: MutableRef, headers: MutableRef): Any? {
        return ImageSources.fetchSource(url.value as String, AppGlobals.INSTANCE.context(), { copyHeaders(headers, it) }, { it.readBody() })
    }
}
