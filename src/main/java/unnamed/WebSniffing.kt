package unnamed

import android.webkit.WebView
import kotlinx.coroutines.flow.Flow

/** Receives the media URL the web-page sniffer found in a page, or null when it found none. */
fun interface ResultCallback {
    fun onResult(url: String?)
}

/** Hands the sniffer's one result on: the first call wins, tears the hidden WebView down, and later calls do nothing. */
object ResultDispatcher {
    fun dispatch(done: FlagHolder, webViewRef: MutableRef, callback: ResultCallback, url: String?) {
        if (done.value) return
        done.value = true
        (webViewRef.value as WebView?)?.let {
            it.stopLoading()
            it.destroy()
        }
        webViewRef.value = null
        callback.onResult(url)
    }
}

/** Where the web-page sniffer's results come from: the videos a page gives, in the order found. */
fun interface ResultSource {
    fun flow(): Flow<Result>

    /** A video found: its URL, the headers to play it with, and the page it came from. */
    class Result(
        private val url: String,
        private val headers: Map<String, String>,
        private val title: String?,
        private val referer: String?,
        private val userAgent: String?,
        private val extra: String?,
    ) {
        fun url() = url
        fun headers() = headers
        fun title() = title
        fun referer() = referer
        fun userAgent() = userAgent
        fun extra() = extra
    }
}

/**
 * A playable video a script page gave (ParseM3u8Result): its URL and headers; for inline m3u8 text also the text,
 * the page and its headers, and [dynamic] set, the URL then being DynamicM3u8's.
 */
data class VideoSource(
    val url: String,
    val headers: Map<String, String>,
    val m3u8Text: String? = null,
    val pageUrl: String? = null,
    val pageHeaders: Any? = null,
    val dynamic: Boolean = false,
)

/** Fetches a page's text with the request headers given (a map, or null for none). */
class M3u8Fetcher {
    suspend fun fetch(url: String, headers: Any?): String {
        val urlRef = MutableRef().apply { value = url }
        val headersRef = MutableRef().apply { value = headers ?: emptyMap<String, String>() }
        return FetchWithHeaders.invokeCreated(urlRef, headersRef) as String
    }
}
