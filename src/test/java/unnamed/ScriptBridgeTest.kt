/*
 * Runs JavaScript through JsEngine and the bridge module it exposes to QuickJS. JsEngine.transform
 * evaluates a script with the globals content and url, taken from its second and third arguments,
 * and returns the script's last value; most tests build that value with JSON.stringify and read it
 * back with JSONObject. The bridge calls covered are HTTP requests, hashing, AES and RSA, files
 * under AppGlobals.filesDir, an expiring cache, date conversion, URI parsing, websockets and
 * lookups through the VIDEO_PLAYER_DNS server. One MockWebServer per test serves enqueued
 * responses in order and is shut down afterwards.
 */
package unnamed

import android.util.Base64
import com.whl.quickjs.wrapper.QuickJSContext
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.security.KeyPairGenerator
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xbill.DNS.ARecord
import org.xbill.DNS.DClass
import org.xbill.DNS.Flags
import org.xbill.DNS.Message
import org.xbill.DNS.Section

@RunWith(RobolectricTestRunner::class)
class ScriptBridgeTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Polls the condition every 20 ms and fails with "timed out" after five seconds; used where
     * the websocket works on its own threads.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun sourceTransformScriptRewritesTheFetchedTextBeforeItIsParsed() {
        // NO_WRAP keeps the encoded list on one line; the decoded text is a txt-style list whose
        // #genre# line names the group.
        server.enqueue(MockResponse().setBody(Base64.encodeToString("央视,#genre#\nCCTV-1,http://streams/1.m3u8".toByteArray(), Base64.NO_WRAP)))
        // The transform script's result replaces the fetched text before parsing.
        val source = PageFlow(name = "coded", url = server.url("/list.txt").toString(), transformJs = "bridge.decodeBase64(content)")
        val groups = runBlocking { SourceLoader(source).loadChannels(10_000) }
        assertEquals("央视", groups.single().name)
        assertEquals("http://streams/1.m3u8", groups.single().channels.single().streams.single().url)
    }

    @Test
    fun transformScriptFetchesHashesRoundTripsAesAndReturnsJson() {
        server.enqueue(MockResponse().setBody("hello"))
        server.enqueue(MockResponse().setResponseCode(201).setBody("created").addHeader("X-Id", "7"))
        // Headers are passed as "Name: value" strings and the method in lower case; the AES call
        // is checked only by decrypting it again, and the argument-less fetch is expected to
        // throw.
        val script = """
            const body = bridge.get('${server.url("/a")}', ['Accept: text/plain']);
            const posted = bridge.request('${server.url("/b")}', 'post', ['Content-Type: text/plain'], content);
            const sealed = bridge.opensslEncrypt(body, 'AES-256-CBC', 'secret', 0, 'iv');
            bridge.writeFile('notes/x.txt', 'kept');
            let error = '';
            try { bridge.fetch(); } catch (e) { error = String(e.message); }
            JSON.stringify({
                body: body, md5: bridge.md5(body), sha256: bridge.sha256(body),
                aes: bridge.opensslDecrypt(sealed, 'AES-256-CBC', 'secret', 0, 'iv'),
                code: posted.code, posted: posted.body, headers: posted.headers,
                file: bridge.fetch('file://${AppGlobals.filesDir}/notes/x.txt'),
                base64: bridge.decodeBase64(bridge.encodeBase64('é ok')),
                url: url, error: error
            });
        """
        val json = JSONObject(JsEngine.transform(script, "payload", "http://source"))

        assertEquals("hello", json.getString("body"))
        // Lower-case hex digests of hello, MD5 here and SHA-256 next.
        assertEquals("5d41402abc4b2a76b9719d911017c592", json.getString("md5"))
        assertEquals("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824", json.getString("sha256"))
        assertEquals("hello", json.getString("aes"))
        assertEquals(201, json.getInt("code"))
        assertEquals("created", json.getString("posted"))
        // Response headers come back as one text, so the check is a substring.
        assertTrue(json.getString("headers").contains("X-Id: 7"))
        assertEquals("kept", json.getString("file"))
        assertEquals("é ok", json.getString("base64"))
        assertEquals("http://source", json.getString("url"))
        assertTrue(json.getString("error").contains("URL is required"))
        // Requests are taken in arrival order: first the GET to /a, with its Accept header.
        assertEquals("text/plain", server.takeRequest().getHeader("Accept"))
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("payload", post.body.readUtf8())
        // startsWith leaves room for a charset parameter after the media type.
        assertTrue(post.getHeader("Content-Type")!!.startsWith("text/plain"))
    }

    @Test
    fun aPutRequestWithoutABodyIsSent() {
        server.enqueue(MockResponse().setBody("stored"))
        // With only a URL and a method, the request is still sent; the returned object's body
        // holds the response text.
        assertEquals("stored", JsEngine.transform("bridge.request('${server.url("/p")}', 'put').body", "", ""))
        assertEquals("PUT", server.takeRequest().method)
    }

    @Test
    fun scriptDatesCacheFilesAndUriFollowTheirZonesAgesAndExpiry() {
        // The busy loop lets at least 5 ms pass, so the brief entry set with 1 has expired while
        // the one set with 0 is kept.
        val script = """
            bridge.setCache('kept', 'a', 0);
            bridge.setCache('brief', 'b', 1);
            const start = Date.now();
            while (Date.now() - start < 5) {}
            bridge.writeFile('dates/f.txt', 'x');
            const uri = bridge.Uri('http://h.test:8080/p/a?q=1#top');
            JSON.stringify({
                ts: bridge.toTimestamp('2024-01-02 03:04:05', 'yyyy-MM-dd HH:mm:ss', 'UTC'),
                local: bridge.toDate(1704164645000, 'yyyyMMddHHmm', 'Asia/Shanghai'),
                shifted: bridge.formatDateTime('20240102030405', 'yyyyMMddHHmmss', 'HH:mm', 60000, 'UTC', 'GMT+01:00'),
                kept: bridge.getCache('kept'), brief: bridge.getCache('brief'),
                fresh: bridge.fileExists('dates/f.txt', 60000), missing: bridge.fileExists('dates/none.txt'),
                read: bridge.readFile('dates/f.txt'),
                host: uri.host, port: uri.port, q: uri.getQueryParameter('q'), fragment: uri.fragment
            });
        """
        val json = JSONObject(JsEngine.transform(script, "", ""))
        // 03:04:05 UTC on that day is 1704164645000 ms since the epoch.
        assertEquals(1704164645000, json.getLong("ts"))
        // The same instant in Asia/Shanghai, eight hours ahead of UTC, formats with 11:04 as its
        // last four digits.
        assertEquals("202401021104", json.getString("local"))
        // Parsed as 03:04:05 UTC, moved on by 60000 ms to 03:05:05, then shown in GMT+01:00 as
        // 04:05.
        assertEquals("04:05", json.getString("shifted"))
        assertEquals("a", json.getString("kept"))
        // The expired entry reads as null.
        assertTrue(json.isNull("brief"))
        // The new file is within the 60000 age limit; the missing file reads as false with no age
        // given.
        assertTrue(json.getBoolean("fresh"))
        assertFalse(json.getBoolean("missing"))
        assertEquals("x", json.getString("read"))
        assertEquals("h.test", json.getString("host"))
        assertEquals(8080, json.getInt("port"))
        assertEquals("1", json.getString("q"))
        assertEquals("top", json.getString("fragment"))
    }

    @Test
    fun scriptSignsVerifiesAndEncryptsWithAGeneratedRsaKeyPair() {
        // A fresh 2048-bit key pair is made each run, so nothing depends on a fixed key.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        // Builds a PEM block as a quoted JS string literal: the private key is PKCS#8 and the
        // public one X.509, and Base64.DEFAULT wraps lines and ends with a newline, so the END
        // line follows directly.
        fun pem(type: String, der: ByteArray) =
            JSONObject.quote("-----BEGIN $type-----\n${Base64.encodeToString(der, Base64.DEFAULT)}-----END $type-----")
        // Signing names SHA256withRSA while verifying names only sha256, and both spellings are
        // expected to work; appending ! to the content must fail verification.
        val script = """
            const priv = ${pem("PRIVATE KEY", keys.private.encoded)};
            const pub = ${pem("PUBLIC KEY", keys.public.encoded)};
            const signature = bridge.rsaSign(content, priv, 'SHA256withRSA');
            JSON.stringify({
                ok: bridge.rsaVerify(content, signature, pub, 'sha256'),
                tampered: bridge.rsaVerify(content + '!', signature, pub, 'sha256'),
                plain: bridge.rsaDecrypt(bridge.rsaEncrypt('secret', pub), priv)
            });
        """
        val json = JSONObject(JsEngine.transform(script, "signed text", ""))
        assertTrue(json.getBoolean("ok"))
        assertFalse(json.getBoolean("tampered"))
        assertEquals("secret", json.getString("plain"))
    }

    @Test
    fun scriptWebsocketEchoesPeriodicSendsAndCloses() {
        // The server echoes each text with an echo: prefix and answers a close by closing with the
        // same code and reason.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("echo:$text")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }
        }))
        // A context of its own keeps the ws variable alive between the evaluate calls below.
        val context = QuickJSContext.create()
        context.globalObject.setProperty("bridge", JsEngine.bridge.createModule(context, Logger.forTag("test")))
        // Turns the http URL into a ws one; the URL holds that scheme text only once.
        val ws = server.url("/ws").toString().replace("http", "ws")
        // isConnected is expected to return true right after connect, before the handshake is
        // awaited.
        assertEquals(true, context.evaluate("const ws = bridge.websocket(); ws.connect('echo', '$ws', ['X-Client: tv']); ws.isConnected('echo')"))
        // The handshake finishes on another thread, so the status is polled.
        waitFor { context.evaluate("ws.getStatus('echo')") == 1 }
        // The header list given to connect goes out with the upgrade request.
        assertEquals("tv", server.takeRequest().getHeader("X-Client"))

        // Sends hi every 50 ms under the task name ping; the echo then shows up as the last
        // message.
        context.evaluate("ws.scheduleTask('echo', 'ping', 'hi', 50)")
        waitFor { context.evaluate("ws.getLastMessage('echo')") == "echo:hi" }
        assertTrue((context.evaluate("ws.getLogs('echo')") as String).contains("task(ping) scheduled every 50ms"))
        // After the task is removed and the socket closed with code 1000, the status is expected
        // to read -2.
        assertEquals(-2, context.evaluate("ws.removeTask('echo', 'ping'); ws.close('echo', 1000, 'bye'); ws.getStatus('echo')"))
    }

    @Test
    fun hostsResolveThroughTheDnsServerSetInVideoPlayerDns() {
        server.enqueue(MockResponse().setBody("via custom dns"))
        // Binds UDP port 53 on the loopback address, where the bridge is expected to send lookups
        // when the preference holds a bare address.
        val dns = DatagramSocket(53, InetAddress.getByName("127.0.0.1"))
        // Answers exactly one query: receive blocks for one packet, and the thread ends after the
        // reply.
        val answering = Thread {
            val packet = DatagramPacket(ByteArray(512), 512)
            dns.receive(packet)
            // copyOf trims the 512-byte buffer to the bytes actually received.
            val query = Message(packet.data.copyOf(packet.length))
            val reply = Message(query.header.id).apply {
                header.setFlag(Flags.QR.toInt())
                addRecord(query.question, Section.QUESTION)
                addRecord(ARecord(query.question.name, DClass.IN, 60, InetAddress.getByName("127.0.0.1")), Section.ANSWER)
            }
            val bytes = reply.toWire()
            // The reply goes back to the sender's own address and port.
            dns.send(DatagramPacket(bytes, bytes.size, packet.socketAddress))
        }.apply { start() }
        try {
            SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_DNS", "127.0.0.1")
            val body = JsEngine.transform("bridge.fetch('http://tv.iptv.test:${server.port}/list')", "", "")
            assertEquals("via custom dns", body)
            assertEquals("tv.iptv.test:${server.port}", server.takeRequest().getHeader("Host"))
        } finally {
            // In every outcome the preference is overwritten, the thread gets up to a second to
            // finish and the socket is closed, which also ends a receive still waiting.
            SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_DNS", "")
            answering.join(1000)
            dns.close()
        }
    }
}
