// Stand-in name: ErrorNotifier.show (the app's message to the user) as the multi-view screen calls it: SnackbarHelper.show
// in its compiled default-argument form, the message and nine arguments left at their defaults (mask, marker).
package unnamed

object SnackbarHelper {
    @JvmStatic
    fun show(
        helper: SnackbarHelper, message: String, a: Boolean, b: Int, c: Boolean, d: Boolean, e: Int, f: Boolean, g: Any?,
        h: Long, i: Any?, mask: Int, marker: Any?,
    ) = ErrorNotifier.show(message)
}
