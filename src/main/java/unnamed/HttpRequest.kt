package unnamed

import java.io.Closeable
import java.io.InputStream
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okhttp3.OkHttpClient
import okhttp3.Request

/** A playlist is fetched in the blocking-playlist mode, a segment in the normal one. */
enum class FetchMode { NORMAL, BLOCKING_PLAYLIST }

/** length bytes from start. */
data class ByteSpan(val start: Long, val length: Long)

/** One HTTP GET; ignoredHeaders are dropped, beside the credentials, when a redirect leaves the origin. */
data class HttpRequest(
    private val uri: URI,
    val byteRange: ByteSpan? = null,
    private val headers: Map<String, String> = emptyMap(),
    val ignoredHeaders: Set<String> = emptySet(),
    val kind: FetchMode = FetchMode.NORMAL,
) {
    fun uri(): URI = uri

    fun headers(): Map<String, String> = headers

    fun sensitiveHeaders(): Set<String> = ignoredHeaders
}

/** An HTTP answer whose body is read as a stream; finalUri is the address that gave it. */
class HttpResponse(
    val statusCode: Int,
    private val headers: Map<String, List<String>>,
    private val body: InputStream,
    val finalUri: URI,
    private val onCancel: () -> Unit,
) : Closeable {
    fun statusCode(): Int = statusCode

    fun headers(): Map<String, List<String>> = headers

    fun inputStream(): InputStream = body

    fun body(): InputStream = body

    fun cancel() = onCancel()

    override fun close() = body.close()
}

/** Sends one request, following no redirect; follow goes through RedirectFollower. */
interface HttpClient2 {
    suspend fun send(request: HttpRequest): HttpResponse

    suspend fun follow(request: HttpRequest): HttpResponse = RedirectFollower(this).followRedirects(request)
}

/** HttpClient2 over OkHttp; redirects are left to RedirectFollower. */
class OkHttpTransport(client: OkHttpClient = OkHttpClient()) : HttpClient2 {
    private val client = client.newBuilder().followRedirects(false).followSslRedirects(false).build()

    override suspend fun send(request: HttpRequest): HttpResponse {
        val builder = Request.Builder().url(request.uri().toString())
        request.headers().forEach { (name, value) -> builder.header(name, value) }
        request.byteRange?.let { builder.header("Range", "bytes=${it.start}-${it.start + it.length - 1}") }
        val call = client.newCall(builder.build())
        val response = runInterruptible(Dispatchers.IO) { call.execute() }
        return HttpResponse(response.code, response.headers.toMultimap(), response.body!!.byteStream(), request.uri(), call::cancel)
    }
}

/** How the ahead decoder fetches: the player's headers, the headers not to carry to another origin, redirects followed. */
class HttpConfig(private val headers: Map<String, String>, private val ignoredHeaders: Set<String>, client: HttpClient2) {
    private val redirectFollower = RedirectFollower(client)

    fun headers(): Map<String, String> = headers

    fun ignoredHeaders(): Set<String> = ignoredHeaders

    fun redirectFollower(): RedirectFollower = redirectFollower
}
