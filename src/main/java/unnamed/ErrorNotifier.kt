package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast

enum class NoticeType { INFO, ERROR }

/** Tells the user of a failure the view models work around: a toast on the main thread, and the log. */
object ErrorNotifier {
    private val logger = Logger.forTag("ErrorNotifier")

    fun show(message: String, type: NoticeType = NoticeType.INFO) {
        logger.info("$type: $message")
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppGlobals.INSTANCE.context(), message, Toast.LENGTH_LONG).show()
        }
    }
}
