// Stand-in for Gemini Live's BidiGenerateContent WebSocket (speech translation): a small server on 127.0.0.1 for
// tests and tries, reached through the ASR cloud endpoint setting. It checks the key query parameter, answers the
// setup message with setupComplete, and turns realtimeInput audio (base64 16-bit PCM) into transcripts by a rule
// computed from the samples: each voiced chunk is one word naming its pitch ("hz440"), a quiet chunk ends the
// sentence, whose translation (StandInTranslation.translate into the setup's target language) follows.
package standin

import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.math.sqrt
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject

class GeminiLiveServer(private val apiKey: String) : Closeable {
    /** One connection's state after its setup: the target language and the words of the open sentence. */
    private class Session(val targetLanguage: String, val words: MutableList<String> = ArrayList())

    private val started = CountDownLatch(1)

    private val server = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        override fun onStart() = started.countDown()

        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val key = Regex("[?&]key=([^&]*)").find(handshake.resourceDescriptor)?.groupValues?.get(1)
            if (key != apiKey) conn.close(1008, "API key not valid. Please pass a valid API key.")
        }

        override fun onMessage(conn: WebSocket, message: String) = handle(conn, JSONObject(message))

        override fun onClose(conn: WebSocket, code: Int, reason: String, remote: Boolean) {}

        override fun onError(conn: WebSocket?, ex: Exception) {}
    }

    val url: String get() = "ws://127.0.0.1:${server.port}/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"

    init {
        server.isReuseAddr = true
        server.start()
        started.await(10, TimeUnit.SECONDS)
    }

    private fun handle(conn: WebSocket, message: JSONObject) {
        message.optJSONObject("setup")?.let { setup ->
            val target = setup.getJSONObject("generationConfig").getJSONObject("translationConfig").getString("targetLanguageCode")
            conn.setAttachment(Session(target))
            conn.send(JSONObject().put("setupComplete", JSONObject()).toString())
            return
        }
        val session = conn.getAttachment<Session>()
        val audio = message.optJSONObject("realtimeInput")?.optJSONObject("audio")
        if (session == null || audio == null) {
            conn.close(1007, "Request contains an invalid argument.")
            return
        }
        val rate = audio.getString("mimeType").substringAfter("rate=").toInt()
        val pcm = Base64.getDecoder().decode(audio.getString("data"))
        val samples = IntArray(pcm.size / 2) { (pcm[2 * it].toInt() and 0xFF) or (pcm[2 * it + 1].toInt() shl 8) }
        val rms = sqrt(samples.sumOf { it.toDouble() * it } / samples.size.coerceAtLeast(1)) / 32768.0
        if (rms > 0.01) {
            // The pitch from the zero crossings, to the nearest 10 Hz.
            val crossings = (1 until samples.size).count { (samples[it - 1] < 0) != (samples[it] < 0) }
            val word = "hz" + (crossings * rate / (2.0 * samples.size) / 10).roundToInt() * 10
            transcript(conn, "inputTranscription", if (session.words.isEmpty()) word else " $word")
            session.words += word
        } else if (session.words.isNotEmpty()) {
            transcript(conn, "inputTranscription", ".")
            transcript(conn, "outputTranscription", StandInTranslation.translate(session.words.joinToString(" "), session.targetLanguage) + ".")
            session.words.clear()
        }
    }

    private fun transcript(conn: WebSocket, field: String, text: String) =
        conn.send(JSONObject().put("serverContent", JSONObject().put(field, JSONObject().put("text", text))).toString())

    override fun close() = server.stop(1000)
}
