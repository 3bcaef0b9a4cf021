/*
 * Loads image bytes from a source string and hands them to a caller's suspend action as an OkHttp
 * ResponseBody. fetchSource chooses the loader by prefix: app assets, file URIs and bare absolute
 * paths, content URIs, or the network. Local loaders run on Dispatchers.IO and wrap a lazily
 * opened InputStream in createSourceBody. Network requests go through fetchHttp on one lazily
 * built, shared OkHttpClient. Every loader except fetchHttp closes the body after the action
 * returns.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.core.net.toUri
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.CookieManager
import java.net.URLConnection
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.JavaNetCookieJar
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.closeQuietly
import okio.BufferedSource
import okio.buffer
import okio.source

internal object ImageSources {

    /**
     * Built once on first use under a lock, then reused by every request. It carries an in-memory
     * cookie jar, the TlsConfig socket factory and trust manager, redirect following, and a shared
     * dispatcher.
     */
    private val clientHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { buildHttpClient() }

    private fun buildHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().cookieJar(
            JavaNetCookieJar(CookieManager()),
        ).sslSocketFactory(
            TlsConfig.socketFactory(),
            TlsConfig.trustManager(),
        ).followRedirects(true)
            .dispatcher(Dispatchers2.shared)
            .build()
    }

    private val client: OkHttpClient
        get() = clientHolder.value

    suspend fun <T> fetchSource(
        source: String,
        context: Context,
        mapRequest: (Request.Builder) -> Request.Builder = { it },
        action: suspend CoroutineScope.(ResponseBody) -> T?,
    ): T? = when {
        source.startsWith("file:///android_asset/", ignoreCase = true) -> {
            fetchAsset(source.substringAfter("file:///android_asset/"), context, action)
        }

        source.startsWith("file://", ignoreCase = true) -> {
            // Uri.path decodes percent escapes. When it is null, the raw text after the scheme is
            // used.
            val path = Uri.parse(source).path
            fetchFile(path ?: source.substringAfter("file://"), action)
        }

        source.startsWith("content://", ignoreCase = true) -> {
            fetchContentUri(source.toUri(), context, action)
        }

        source.startsWith("/") -> {
            fetchFile(source, action)
        }

        else -> {
            fetchNetwork(source, mapRequest, action)
        }
    }

    internal suspend fun <T> fetchHttp(
        url: String,
        mapRequest: (Request.Builder) -> Request.Builder = { it },
        action: suspend CoroutineScope.(Response, Request) -> T?,
    ): T? {
        var finalUrl = url
        var finalMapRequest = mapRequest

        val hostAndPort = finalUrl.substringAfter("://").substringBefore("/")
        if (hostAndPort.contains("@")) {
            val userInfo = hostAndPort.substringBefore("@")
            if (userInfo.contains(":")) {
                val (user, password) = userInfo.split(":", limit = 2)
                val base64 = (user + ":" + password).toByteArray()
                    .let { Base64.encodeToString(it, Base64.NO_WRAP) }
                finalMapRequest = { builder ->
                    mapRequest(builder).addBasicAuthHeader(base64)
                }
                finalUrl = finalUrl.replace("$userInfo@", "")
            }
        }

        return withContext(Dispatchers.IO) {
            val request = finalMapRequest(Request.Builder().url(finalUrl)).build()
            val call = client.newCall(request)

            val response = call.awaitResponse()
            // A failed status closes the response and throws an exception carrying the code and
            // message, so the action sees only successful responses.
            if (!response.isSuccessful) {
                response.closeQuietly()
                throw Exception(response.code.toString() + ": " + response.message)
            }

            // The action receives the open response and the final request after redirects. Closing
            // the response is the action's job, as fetchNetwork does with use.
            return@withContext action(response, response.request)
        }
    }

    private suspend fun Call.awaitResponse(): Response {
        return suspendCancellableCoroutine { continuation ->

            enqueue(
                object : Callback {
                    override fun onResponse(call: Call, response: Response) {
                        // If the coroutine is already cancelled when the response arrives, the
                        // handler closes it so the connection is not leaked.
                        continuation.resume(response) {
                            response.closeQuietly()
                        }
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }
                },
            )

            // Cancelling the coroutine cancels the HTTP call. Errors from cancel are swallowed, so
            // they cannot mask the cancellation.
            continuation.invokeOnCancellation {
                try {
                    cancel()
                } catch (e: Throwable) {
                    // Ignore cancel exception.
                }
            }
        }
    }

    private suspend fun <T> fetchNetwork(
        url: String,
        mapRequest: (Request.Builder) -> Request.Builder = { it },
        action: suspend CoroutineScope.(ResponseBody) -> T?,
    ): T? = fetchHttp(url, mapRequest) { response, _ ->
        response.use { action(it.body ?: return@fetchHttp null) }
    }

    private suspend fun <T> fetchAsset(
        assetPath: String,
        context: Context,
        action: suspend CoroutineScope.(ResponseBody) -> T?,
    ): T? {
        return withContext(Dispatchers.IO) {
            val mimeType = URLConnection.guessContentTypeFromName(assetPath)
            val mediaType =
                if (mimeType != null) {
                    mimeType.toMediaTypeOrNull()
                } else {
                    null
                }

            // Asset length is unknown, so -1 is passed. The asset is opened only when the action
            // first reads the body.
            return@withContext createSourceBody(mediaType, -1) {
                context.assets.open(assetPath)
            }.use { action(it) }
        }
    }

    private suspend fun <T> fetchContentUri(
        contentUri: Uri,
        context: Context,
        action: suspend CoroutineScope.(ResponseBody) -> T?,
    ): T? {
        return withContext(Dispatchers.IO) {
            // The resolver's MIME type is tried first, then a guess from the last path segment.
            val mediaType = context.contentResolver.getType(contentUri)?.toMediaTypeOrNull()
                ?: URLConnection.guessContentTypeFromName(contentUri.lastPathSegment)?.toMediaTypeOrNull()

            val assetFileDescriptor = context.contentResolver.openAssetFileDescriptor(contentUri, "r")
            // The descriptor is opened only to read its length and is closed at once. A missing
            // descriptor gives -1.
            val contentLength = assetFileDescriptor?.use { it.length } ?: -1L

            return@withContext createSourceBody(mediaType, contentLength) {
                // A null stream raises IllegalStateException, but only when the body's source is
                // first requested.
                context.contentResolver.openInputStream(contentUri)
                    ?: error("Unable to open content uri: $contentUri")
            }.use { action(it) }
        }
    }

    private suspend fun <T> fetchFile(
        path: String,
        action: suspend CoroutineScope.(ResponseBody) -> T?,
    ): T? {
        return withContext(Dispatchers.IO) {
            val file = File(path)
            val mimeType = URLConnection.guessContentTypeFromName(path)
            val mediaType =
                if (mimeType != null) {
                    mimeType.toMediaTypeOrNull()
                } else {
                    null
                }

            // For a missing file, File.length() is 0, and the FileNotFoundException surfaces only
            // when the stream is opened.
            return@withContext createSourceBody(mediaType, file.length()) {
                file.inputStream()
            }.use { action(it) }
        }
    }

    private fun Request.Builder.addBasicAuthHeader(base64: String): Request.Builder {
        return header("Authorization", "Basic $base64")
    }

    private fun createSourceBody(
        mediaType: MediaType?,
        contentLength: Long,
        openSource: () -> InputStream,
    ): ResponseBody {
        // The stream is opened on the first source() call and cached. Later calls return the same
        // buffer, and close() drops it, so calling source() after close opens a fresh stream.
        return object : ResponseBody() {
            override fun close() {
                bufferedSource?.let { it.closeQuietly() }
                bufferedSource = null
            }

            override fun contentLength() = contentLength

            override fun contentType() = mediaType

            override fun source(): BufferedSource {
                bufferedSource?.let { return it }

                val source = openSource().source().buffer()
                this.bufferedSource = source
                return source
            }

            private var bufferedSource: BufferedSource? = null
        }
    }
}
