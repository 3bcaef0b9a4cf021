/*
 * Turns the JSON that M3u8Fetcher returns for a page into a VideoSource, checking keys in a fixed
 * order. An "error" value is reported and yields null. A non-blank "m3u8" text is registered with
 * DynamicM3u8 and served under its playback URL. A non-blank "url" is used directly. Anything else
 * is reported as missing fields. Exceptions from fetching or parsing propagate to the caller.
 */
package unnamed

import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.web.VideoSniffer

object ParseM3u8Result {
    suspend fun VideoSniffer.invokeCreated(pageUrl: String, pageHeaders: MutableRef, globalHeaders: MutableRef): VideoSource? {
        val raw = M3u8Fetcher().fetch(pageUrl, pageHeaders.value)
        // The text is trimmed before parsing; a top-level value that is not an object makes
        // jsonObject throw here.
        val json = AppGlobals.INSTANCE.json().parseToJsonElement(raw.trim()).jsonObject
        val errMsg = json["error"]?.jsonPrimitive?.content
        return if (errMsg != null) {
            ErrorReporter.report(errMsg)
            null
        } else {
            val m3u8Text = json["m3u8"]?.jsonPrimitive?.content
            if (m3u8Text != null && !m3u8Text.isBlank()) {
                Logger.log(VideoSniffer.tag(this), "JS返回m3u8文本内容，长度: ${m3u8Text.length}")
                Logger.log(VideoSniffer.tag(this), "m3u8内容前200字符: ${m3u8Text.take(200)}")
                val dynamicM3u8 = DynamicM3u8.instance
                dynamicM3u8.register(pageUrl, pageHeaders.value)
                val dynamicUrl = dynamicM3u8.playbackUrl()
                Logger.log(VideoSniffer.tag(this), "动态m3u8播放URL: $dynamicUrl")
                val respHeaders = VideoSniffer.headersFrom(this, json["headers"])
                // Map plus lets response headers win on duplicate keys: global Referer=a combined
                // with response Referer=b gives b.
                VideoSource(dynamicUrl, (globalHeaders.value as Map<String, String>) + respHeaders, m3u8Text, pageUrl, pageHeaders.value, true)
            } else {
                val url = json["url"]?.jsonPrimitive?.content
                if (url != null && !url.isBlank()) {
                    val respHeaders = VideoSniffer.headersFrom(this, json["headers"])
                    VideoSource(url, (globalHeaders.value as Map<String, String>) + respHeaders)
                } else {
                    ErrorReporter.report("JS返回结果缺少url或m3u8字段")
                    null
                }
            }
        }
    }
}
