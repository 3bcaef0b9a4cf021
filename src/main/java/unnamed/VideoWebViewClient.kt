/*
 * Watches a WebView for a video URL matching the regex along two paths. Each resource request is
 * tested as it is made, and a match is stored in the URL ref and dispatched through the handler.
 * When a page finishes loading, a script collects media sources, link-like attributes and the body
 * HTML, and the first match there is dispatched. If nothing is found there, it only logs and
 * leaves later requests to produce the result. The flag stops the page-finished callback once set,
 * while the request path dispatches on each matching request without checking it.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.web.VideoSniffer

class VideoWebViewClient(
    private val regex: Regex,
    private val videoSniffer: VideoSniffer,
    private val urlRef: MutableRef,
    private val handler: Handler,
    private val flag: FlagHolder,
    private val webViewRef: MutableRef,
    private val resultCallback: ResultCallback
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
        Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: WebView开始加载页面: $s")
    }

    /**
     * Every path returns the default from super, so requests load normally and this method only
     * observes them.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request == null) return super.shouldInterceptRequest(view, request as WebResourceRequest?)
        val u = request.url
        if (u == null) return super.shouldInterceptRequest(view, request)
        val url = u.toString()
        // matched.value is just the matched part, so the regex decides how much of the request URL
        // is kept.
        val matched = regex.find(url)
        if (matched != null) {
            val vUrl = matched.value
            Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: 从网络请求中拦截到视频链接: $vUrl")
            urlRef.value = vUrl
            // shouldInterceptRequest is called off the UI thread, so the dispatch is posted to the
            // handler rather than run here.
            handler.post { ResultDispatcher.dispatch(flag, webViewRef, resultCallback, vUrl) }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageFinished(view: WebView, s: String) {
        Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: WebView页面加载完成: $s")
        val extractJS = """(function() {
    var urls = [];
    // 检查 video/audio 元素的 src
    var videos = document.querySelectorAll('video, audio, source');
    for (var i = 0; i < videos.length; i++) {
        var src = videos[i].src || videos[i].getAttribute('src');
        if (src) urls.push(src);
    }
    // 检查页面上所有包含视频扩展名的链接
    var allElements = document.querySelectorAll('[src], [href], [data-src], [data-url]');
    for (var i = 0; i < allElements.length; i++) {
        var el = allElements[i];
        ['src', 'href', 'data-src', 'data-url'].forEach(function(attr) {
            var val = el.getAttribute(attr);
            if (val) urls.push(val);
        });
    }
    // 检查页面innerHTML中的视频链接
    var bodyHtml = document.body ? document.body.innerHTML : '';
    return {elements: urls, html: bodyHtml};
})();"""
        // The result arrives later as a JSON string; null becomes "{}", and a "null" or non-object
        // result throws inside the try and is only logged.
        view.evaluateJavascript(extractJS, object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                if (flag.value) return
                try {
                    val result = value ?: "{}"
                    val data = Json(builderAction = EnableFlagSetter).parseToJsonElement(result).jsonObject
                    val elements = data["elements"]?.jsonArray?.mapNotNull {
                        it.jsonPrimitive.contentOrNull
                    } ?: emptyList()
                    val html = data["html"]?.jsonPrimitive?.contentOrNull ?: ""
                    // Attribute and source values are checked in document order before the HTML,
                    // so an element match wins over one found only in the markup.
                    for (url in elements) {
                        val matched = regex.find(url)
                        if (matched != null) {
                            Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: 从页面元素中提取到视频链接: ${matched.value}")
                            ResultDispatcher.dispatch(flag, webViewRef, resultCallback, matched.value)
                            return
                        }
                    }
                    val match = regex.find(html)
                    if (match != null) {
                        Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: 从页面HTML中提取到视频链接: ${match.value}")
                        ResultDispatcher.dispatch(flag, webViewRef, resultCallback, match.value)
                        return
                    }
                    // Nothing is dispatched here, so a later matching network request must supply
                    // the result.
                    Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: 页面加载完成但未在页面内容中找到视频链接，等待后续网络请求...")
                } catch (e: Exception) {
                    Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: 解析页面内容失败: ${e.message}")
                }
            }
        })
    }
}
