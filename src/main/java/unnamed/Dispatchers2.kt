package unnamed

import okhttp3.Dispatcher

/** The one OkHttp dispatcher (request queue and thread pool) the app's HTTP clients share. */
object Dispatchers2 {
    val shared = Dispatcher()
}
