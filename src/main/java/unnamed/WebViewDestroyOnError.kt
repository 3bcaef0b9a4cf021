/*
 * Completion handler that, regardless of the cause (even null), posts to the handler to stop and
 * destroy any WebView in the ref, then clears the ref.
 */
package unnamed

import android.os.Handler
import android.webkit.WebView

class WebViewDestroyOnError(
    private val handler: Handler,
    private val webViewRef: MutableRef
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handler.post {
            val wv = webViewRef.value as WebView?
            if (wv != null) {
                wv.stopLoading()
                wv.destroy()
            }
            webViewRef.value = null
        }
    }
}
