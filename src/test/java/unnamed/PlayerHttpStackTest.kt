package unnamed

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Base64
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xbill.DNS.ARecord
import org.xbill.DNS.DClass
import org.xbill.DNS.Flags
import org.xbill.DNS.Message
import org.xbill.DNS.Section

@RunWith(RobolectricTestRunner::class)
class PlayerHttpStackTest {
    /**
     * Executes the request synchronously on the stack's own client and returns the body text; use
     * closes the response, and the !! throws if a response carried no body.
     */
    private fun HttpStack.get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun aHostsRuleSendsTheHostToItsAddress() = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody("#EXTM3U"))
        // A pattern matches the whole host name: the first rule doesn't match cdn7.media.test.
        val hosts = mapOf("media\\.test" to "192.0.2.1", "cdn\\d+\\.media\\.test" to "127.0.0.1")
        val stack = PlayerHttpStackFactory.createHttpStack(PlayerHttpConfig(hosts = hosts, connectTimeout = 2_000))

        assertEquals("#EXTM3U", stack.get("http://cdn7.media.test:${server.port}/live.m3u8"))

        val request = server.takeRequest()
        // Only the address is replaced: the Host header still carries the name and port from the
        // URL.
        assertEquals("cdn7.media.test:${server.port}", request.getHeader("Host"))
        assertEquals("/live.m3u8", request.path)
    }

    @Test
    fun aHostsPatternThatIsNoRegexMatchesNoHost() = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody("#EXTM3U"))
        // A leading * is not a valid Java regular expression; the test expects stack creation to
        // survive it and the second rule still to route cdn7.media.test.
        val hosts = mapOf("*.media.test" to "127.0.0.1", "cdn\\d+\\.media\\.test" to "127.0.0.1")
        val stack = PlayerHttpStackFactory.createHttpStack(PlayerHttpConfig(hosts = hosts, connectTimeout = 2_000))

        assertEquals("#EXTM3U", stack.get("http://cdn7.media.test:${server.port}/live.m3u8"))
    }

    @Test
    fun requestsGoThroughTheProxyOfTheConfig() = MockWebServer().use { proxy ->
        proxy.enqueue(MockResponse().setBody("ts"))
        // The upper-case scheme is expected to be read case-insensitively.
        val stack = PlayerHttpStackFactory.createHttpStack(PlayerHttpConfig(proxy = "HTTP://127.0.0.1:${proxy.port}"))

        // Names under .invalid never resolve, so this body can only come from the proxy.
        assertEquals("ts", stack.get("http://stream.example.invalid/ch1.ts"))
        // An HTTP proxy receives the absolute URL in the request line.
        assertEquals("GET http://stream.example.invalid/ch1.ts HTTP/1.1", proxy.takeRequest().requestLine)

        // Without a port a proxy gets its scheme's one; socks4 and socks5 are both SOCKS.
        val socks = PlayerHttpStackFactory.createHttpStack(PlayerHttpConfig(proxy = "socks4://10.0.0.2")).client.proxy
        // The expected address is unresolved, holding the host text as given and port 1080, the
        // usual SOCKS port.
        assertEquals(Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("10.0.0.2", 1080)), socks)
    }

    @Test
    fun aCustomDnsServerThatIsAUrlIsAskedOverHttps() = MockWebServer().use { server ->
        // The DNS server answers every A query with 127.0.0.1; the page server is the same one.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath != "/dns-query") return MockResponse().setBody("page")
                // Serves both DoH forms: a GET carries the query as base64url in the dns
                // parameter, while a POST carries the raw message as its body.
                val query = Message(url.queryParameter("dns")?.let { Base64.getUrlDecoder().decode(it) } ?: request.body.readByteArray())
                // The reply reuses the query id and sets the QR flag so the client takes it as the
                // answer to its question.
                val answer = Message(query.header.id).apply {
                    header.setFlag(Flags.QR.toInt())
                    addRecord(query.question, Section.QUESTION)
                    addRecord(ARecord(query.question.name, DClass.IN, 60, InetAddress.getByName("127.0.0.1")), Section.ANSWER)
                }
                return MockResponse().setHeader("Content-Type", "application/dns-message").setBody(Buffer().write(answer.toWire()))
            }
        }
        // The stack is expected to send its lookups over HTTPS to this URL, here the same server's
        // /dns-query path.
        SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_DNS", server.url("/dns-query").toString())

        // A default config sets no hosts or proxy, so tv.dns.test can reach the server only
        // through the DoH answer.
        assertEquals("page", PlayerHttpStackFactory.createHttpStack(PlayerHttpConfig()).get("http://tv.dns.test:${server.port}/"))
    }
}
