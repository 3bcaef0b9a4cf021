package unnamed

object FetchWithHeaders {
    /**
     * Copies every header in the ref's current value onto the request.
     */
    private fun copyHeaders(headers: MutableRef, c: RequestBuilder): RequestBuilder {
        for ((k, v) in headers.value) c.addHeader(k, v)
        return c
    }

    suspend fun invokeCreated(url: MutableRef, headers: MutableRef): Any? {
        return ImageSources.fetchSource(url.value, AppGlobals.INSTANCE.context(), { copyHeaders(headers, it) }, { it.readBody() })
    }
}
