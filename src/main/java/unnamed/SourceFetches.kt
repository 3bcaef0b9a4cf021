package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/** Reads this source (asset, file, content or http(s) URL) as a body: ImageSources.fetchSource. */
suspend fun <T> String.readLocalContent(
    context: Context,
    action: suspend CoroutineScope.(ResponseBody) -> T?,
): T? = ImageSources.fetchSource(this, context, action = action)

/** Fetches this http(s) URL; the action gets the response and the last request made (after redirects). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> String.fetchXmlResponse(
    action: suspend CoroutineScope.(Response, Request) -> T,
): T = ImageSources.fetchHttp(this, action = action) as T
