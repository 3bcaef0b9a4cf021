package unnamed

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The playlist of a script page that answers with m3u8 text (ParseM3u8Result), served on 127.0.0.1 for the player:
 * each request fetches the registered page afresh, so a live playlist the player reloads stays current.
 */
class DynamicM3u8 private constructor() {
    @Volatile
    private var pageUrl: String? = null

    @Volatile
    private var pageHeaders: Any? = null

    private val server by lazy {
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also {
            thread(isDaemon = true, name = "DynamicM3u8") { while (true) it.accept().let { socket -> thread(isDaemon = true) { answer(socket) } } }
        }
    }

    /** Makes [pageUrl], fetched with [headers], the page whose playlist playbackUrl() serves. */
    fun register(pageUrl: String, headers: Any?) {
        this.pageUrl = pageUrl
        this.pageHeaders = headers
    }

    fun playbackUrl(): String = "http://127.0.0.1:${server.localPort}/dynamic.m3u8"

    private fun answer(socket: Socket) = socket.use {
        val reader = it.getInputStream().bufferedReader()
        while (!reader.readLine().isNullOrEmpty()) Unit
        val text = runCatching { runBlocking { currentPlaylist() } }
            .onFailure { e -> Logger.log(TAG, "动态m3u8获取失败: ${e.message}") }.getOrNull()
        val body = text.orEmpty().toByteArray()
        val status = if (text != null) "200 OK" else "502 Bad Gateway"
        it.getOutputStream().write(
            ("HTTP/1.1 $status\r\nContent-Type: application/vnd.apple.mpegurl\r\nContent-Length: ${body.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray() + body,
        )
    }

    private suspend fun currentPlaylist(): String? {
        val page = pageUrl ?: return null
        val json = AppGlobals.json.parseToJsonElement(M3u8Fetcher().fetch(page, pageHeaders).trim()).jsonObject
        return json["m3u8"]?.jsonPrimitive?.content
    }

    companion object {
        private const val TAG = "DynamicM3u8"

        val instance = DynamicM3u8()
    }
}
