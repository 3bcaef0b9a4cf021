package unnamed

import com.whl.quickjs.wrapper.QuickJSContext

/**
 * Runs an IPTV source's transform script (its transformJs) on the text fetched for the source. The script sees
 * the JsBridge module as `bridge`, the text as `content` and the source URL as `url`; the string it ends with
 * replaces the text (any other value leaves the text as it was).
 */
object JsEngine {
    private val logger = Logger.forTag("JSEngine")

    /** One bridge for all scripts, so the cache and the named websockets outlive a single run. */
    val bridge by lazy { JsBridge() }

    fun transform(script: String, content: String, url: String): String {
        val context = QuickJSContext.create()
        try {
            context.globalObject.apply {
                setProperty("bridge", bridge.createModule(context, logger))
                setProperty("content", content)
                setProperty("url", url)
            }
            return context.evaluate(script) as? String ?: content
        } finally {
            context.destroy()
        }
    }
}
