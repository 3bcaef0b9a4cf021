package unnamed.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.CallbackInvoker
import unnamed.DelayedStateUpdate
import unnamed.FlagHolder
import unnamed.FrameRequest
import unnamed.Logger
import unnamed.MutableRef
import unnamed.ParseM3u8Result
import unnamed.ResultCallback
import unnamed.ResultFlowCollect
import unnamed.ResultSource
import unnamed.TimeoutExtractRunnable
import unnamed.VideoWebViewClient
import unnamed.WebViewDestroyOnError

/**
 * The web-page sniffer (the player is the other VideoSniffer): finds the video a web page plays, for a channel line
 * of HybridType.WebView. A page that answers with JSON ({url | m3u8, headers} or {error}) names its video itself
 * (ParseM3u8Result); any other page is loaded in a hidden WebView, whose requests and, once loaded, elements and HTML
 * are searched for a media URL (VideoWebViewClient, then TimeoutExtractRunnable after [TIMEOUT_MILLIS]). Each video
 * found is published on [videos], the callbacks told the page URL first; the state turns READY
 * AppSettings.delayMillis() later.
 */
class VideoSniffer(
    private val context: Context,
    private val scope: CoroutineScope,
    private val callbacks: List<(String) -> Unit> = emptyList(),
) {
    private val tag = "WebVideoSniffer"
    private val state = MutableStateFlow(State.IDLE.value())
    private val found = MutableSharedFlow<FrameRequest>(replay = 1)
    private var job: Job? = null
    private var pageUrl = ""
    private var videoUrl = ""
    private var headers = emptyMap<String, String>()
    private var userAgent: String? = null

    val states: StateFlow<Int> = state

    /** The videos found, as the player opens them: with the page as referer and the headers they need. */
    val videos: SharedFlow<FrameRequest> = found

    enum class State(private val value: Int) {
        IDLE(0),
        SNIFFING(1),
        READY(2);

        fun value() = value
    }

    fun currentPageUrl() = pageUrl

    fun currentVideoUrl() = videoUrl

    fun updateState(value: Int) {
        state.value = value
    }

    suspend fun publish(url: String) {
        found.emit(FrameRequest(url, userAgent ?: headers["User-Agent"], headers["Referer"] ?: pageUrl, headers["Origin"], headers["Cookie"], FrameRequest.Source.WebView))
    }

    /** Looks for the video of [pageUrl], fetched with [headers] (which the video is played with too); stops the last look. */
    fun sniff(pageUrl: String, headers: Map<String, String> = emptyMap()): Job {
        job?.cancel()
        updateState(State.SNIFFING.value())
        return scope.launch { with(ResultFlowCollect) { invokeCreated(pageSource(pageUrl, headers)) } }.also { job = it }
    }

    private fun pageSource(pageUrl: String, headers: Map<String, String>) = ResultSource {
        flow {
            val pageHeaders = MutableRef().apply { value = headers }
            val source = try {
                with(ParseM3u8Result) { invokeCreated(pageUrl, pageHeaders, pageHeaders) }
            } catch (e: IllegalArgumentException) {
                // Not a script page's JSON object (or one reporting an error): the page is searched in a WebView.
                Logger.log(tag, "WebViewVideo: 页面不是脚本结果(${e.message})，用WebView嗅探")
                null
            }
            if (source != null) {
                emit(ResultSource.Result(source.url, source.headers, null, pageUrl, null, source.m3u8Text))
            } else {
                findInPage(pageUrl, headers)?.let { emit(it) }
            }
        }.catch { Logger.log(tag, "WebViewVideo: 嗅探失败: ${it.message}") }
    }

    /** Loads [pageUrl] in a hidden WebView until a media URL turns up, or the time is out. */
    private suspend fun findInPage(pageUrl: String, headers: Map<String, String>): ResultSource.Result? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val handler = Handler(Looper.getMainLooper())
            val done = FlagHolder()
            val webViewRef = MutableRef()
            val webView = WebView(context)
            val userAgent = webView.settings.userAgentString
            val callback = ResultCallback { url -> continuation.resume(url?.let { ResultSource.Result(it, headers, null, pageUrl, userAgent, null) }) }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.webViewClient = VideoWebViewClient(VIDEO_URL, this@VideoSniffer, MutableRef(), handler, done, webViewRef, callback)
            webViewRef.value = webView
            continuation.invokeOnCancellation(WebViewDestroyOnError(handler, webViewRef))
            handler.postDelayed(TimeoutExtractRunnable(done, this@VideoSniffer, TIMEOUT_MILLIS, webViewRef, handler, VIDEO_URL, callback), TIMEOUT_MILLIS)
            webView.loadUrl(pageUrl, headers)
        }
    }

    private fun handleResult(url: String, headers: Map<String, String>, title: String?, referer: String?, userAgent: String?, extra: String?) {
        Logger.log(tag, "WebViewVideo: ${title ?: referer} -> $url")
        this.videoUrl = url
        this.pageUrl = referer.orEmpty()
        this.headers = headers
        this.userAgent = userAgent
        scope.launch { with(CallbackInvoker) { invokeCreated() } }
        scope.launch { with(DelayedStateUpdate) { invokeCreated() } }
    }

    companion object {
        /** A media URL: http(s) to an HLS playlist, an FLV or an MP4 file, with its query. */
        private val VIDEO_URL = Regex("""https?://[^\s'"<>\\]+?\.(?:m3u8|flv|mp4)(?:\?[^\s'"<>\\]*)?""")

        const val TIMEOUT_MILLIS = 15_000L

        fun tag(sniffer: VideoSniffer) = sniffer.tag

        /** A JSON object's members as headers; anything else gives none. */
        fun headersFrom(sniffer: VideoSniffer, element: JsonElement?): Map<String, String> =
            (element as? JsonObject)?.mapValues { it.value.jsonPrimitive.content }.orEmpty()

        fun handleResult(sniffer: VideoSniffer, url: String, headers: Map<String, String>, title: String?, referer: String?, userAgent: String?, extra: String?) =
            sniffer.handleResult(url, headers, title, referer, userAgent, extra)

        fun callbacks(sniffer: VideoSniffer) = sniffer.callbacks
    }
}
