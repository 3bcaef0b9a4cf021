/*
 * Runs after a WebView load has timed out and makes one last attempt to find a video URL. It
 * injects a script that gathers media sources, src/href/data attributes and the body HTML. Each
 * gathered string and then the HTML is tested against the regex, and the first match is
 * dispatched, or null if none. Whether or not a WebView is present, a null dispatch is also
 * scheduled 3000 ms later as a fallback. Both run and the script callback return early once the
 * flag is set.
 */
package unnamed

import android.os.Handler
import android.webkit.ValueCallback
import android.webkit.WebView
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.web.VideoSniffer

class TimeoutExtractRunnable(
    private val flag: FlagHolder,
    private val videoSniffer: VideoSniffer,
    private val timeoutMillis: Long,
    private val webViewRef: MutableRef,
    private val handler: Handler,
    private val regex: Regex,
    private val resultCallback: ResultCallback
) : Runnable {
    override fun run() {
        if (flag.value) return
        Logger.log(VideoSniffer.tag(videoSniffer), "WebViewVideo: WebView加载超时(${timeoutMillis}ms)，尝试最后一次提取")
        val wv = webViewRef.value as WebView?
        if (wv != null) {
            val extractJS = """(function() {
    var urls = [];
    var videos = document.querySelectorAll('video, audio, source');
    for (var i = 0; i < videos.length; i++) {
        var src = videos[i].src || videos[i].getAttribute('src');
        if (src) urls.push(src);
    }
    var allElements = document.querySelectorAll('[src], [href], [data-src], [data-url]');
    for (var i = 0; i < allElements.length; i++) {
        var el = allElements[i];
        ['src', 'href', 'data-src', 'data-url'].forEach(function(attr) {
            var val = el.getAttribute(attr);
            if (val) urls.push(val);
        });
    }
    var bodyHtml = document.body ? document.body.innerHTML : '';
    return {elements: urls, html: bodyHtml};
})();"""
            wv.evaluateJavascript(extractJS, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    // The script answers asynchronously, so the flag is checked again in case a
                    // result was dispatched in the meantime.
                    if (flag.value) return
                    try {
                        val result = value ?: "{}"
                        // evaluateJavascript hands back a JSON-encoded value; a null value becomes
                        // "{}", and a "null" or non-object result makes jsonObject throw, which
                        // falls through to the null dispatch.
                        val data = Json(builderAction = ResultFlagSetter).parseToJsonElement(result).jsonObject
                        val elements = data["elements"]?.jsonArray?.mapNotNull {
                            it.jsonPrimitive.contentOrNull
                        } ?: emptyList()
                        val html = data["html"]?.jsonPrimitive?.contentOrNull ?: ""
                        // Element values are tried in document order before the HTML, and only the
                        // matched substring is dispatched, not the whole attribute value.
                        for (url in elements) {
                            val matched = regex.find(url)
                            if (matched != null) {
                                ResultDispatcher.dispatch(flag, webViewRef, resultCallback, matched.value)
                                return
                            }
                        }
                        val match = regex.find(html)
                        if (match != null) {
                            ResultDispatcher.dispatch(flag, webViewRef, resultCallback, match.value)
                            return
                        }
                    } catch (e: Exception) {
                    }
                    // Reached when nothing matched or parsing failed, so this callback always
                    // dispatches exactly once after passing the flag check.
                    ResultDispatcher.dispatch(flag, webViewRef, resultCallback, null)
                }
            })
        }
        handler.postDelayed({ ResultDispatcher.dispatch(flag, webViewRef, resultCallback, null) }, 3000L)
    }
}
