package unnamed

/** A media to open (or to take a first frame of), with the request headers its source asks for. */
data class FrameRequest(
    val url: String,
    val userAgent: String? = null,
    val referer: String? = null,
    val origin: String? = null,
    val cookie: String? = null,
    val source: Source = Source.Direct,
) {
    /** Where the URL came from: a channel line itself, or a video found in a web page. */
    enum class Source { Direct, WebView }

    /** The headers to send with the request, blank values left out. */
    fun headers(): Map<String, String> = listOf("User-Agent" to userAgent, "Referer" to referer, "Origin" to origin, "Cookie" to cookie)
        .mapNotNull { (name, value) -> value?.takeIf { it.isNotBlank() }?.let { name to it } }.toMap()
}
