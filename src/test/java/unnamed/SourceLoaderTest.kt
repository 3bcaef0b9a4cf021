/*
 * Drives SourceLoader against a MockWebServer and a local file, checking how M3U, genre-text,
 * Xtream and Stalker portal sources become groups of channels with lines, and how failures
 * surface. Each test enqueues responses in the order the loader asks for them. It then loads a
 * PageFlow aimed at the server, either through load(), which blocks on loadChannels, or through
 * failure(), which hands back the SourceLoadException. Finally it takes the requests back in the
 * same order to check their paths and headers.
 */
package unnamed

import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SourceLoaderTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    private fun url(path: String) = server.url(path).toString().removeSuffix("/")

    private fun load(source: PageFlow) = runBlocking { SourceLoader(source).loadChannels(10_000) }

    private fun failure(source: PageFlow): SourceLoadException {
        try {
            load(source)
        } catch (e: SourceLoadException) {
            return e
        }
        fail("no SourceLoadException")
        // fail() always throws, but it is declared to return nothing, so this throw is what lets
        // the function compile without a return value.
        throw AssertionError()
    }

    @Test
    fun m3uWithTwoGroupsBecomesGroupsChannelsAndLines() {
        // The list mixes cases: two CCTV1 entries with the same name become one channel with two
        // lines, an #EXTINF with no name after a comma is dropped with its URL, and #EXTGRP gives
        // the group of an entry that lacks group-title.
        server.enqueue(
            MockResponse().setBody(
                """
                #EXTM3U x-tvg-url="http://epg.example/a.xml,http://epg.example/b.xml.gz"
                #EXTINF:-1 tvg-id="CCTV1" tvg-name="CCTV1" tvg-logo="http://logo/1.png" group-title="央视, 高清",CCTV-1 综合
                #EXTVLCOPT:http-user-agent=Player/1.0
                http://streams/cctv1a.m3u8
                #EXTINF:-1 tvg-id="CCTV1" group-title="央视, 高清",CCTV-1 综合
                http://streams/cctv1b.m3u8
                #EXTINF:-1 tvg-id="CCTV2" group-title="央视, 高清",CCTV-2
                http://streams/cctv2.m3u8
                #EXTINF:-1 group-title="卫视" broken line without a name
                http://streams/skipped.m3u8
                #EXTINF:-1,湖南卫视
                #EXTGRP:卫视
                http://streams/hunan.m3u8
                """.trimIndent(),
            ),
        )
        val source = PageFlow(name = "m3u", url = url("/list.m3u"))
        val groups = load(source)

        assertEquals(listOf("央视, 高清", "卫视"), groups.map { it.name })
        val cctv1 = groups[0].channels[0]
        assertEquals(listOf("CCTV-1 综合", "CCTV-2"), groups[0].channels.map { it.name })
        assertEquals(listOf("http://streams/cctv1a.m3u8", "http://streams/cctv1b.m3u8"), cctv1.lineList.map { it.url })
        assertEquals("Player/1.0", cctv1.lineList[0].userAgent)
        assertEquals("CCTV1" to "http://logo/1.png", cctv1.epgId to cctv1.logo)
        assertEquals(listOf("湖南卫视"), groups[1].channels.map { it.name })
        // Indexes run on across groups instead of restarting: 0 and 1 in the first group, 2 in the
        // second.
        assertEquals(listOf(0, 1, 2), groups.flatMap { g -> g.channels.map { it.index } })
        assertEquals(
            listOf("http://epg.example/a.xml", "http://epg.example/b.xml.gz"),
            runBlocking { SourceLoader(source).loadEpgUrls() },
        )
        // loadEpgUrls splits x-tvg-url on its comma, and the one request counted after both calls
        // shows the EPG URLs came without a second fetch.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun textListGroupsByGenreLineAndSplitsUrls() {
        // A line ending in ,#genre# opens a group, and # inside a URL field separates two lines of
        // one channel. A line without a comma, or with an empty URL, gives no channel.
        server.enqueue(
            MockResponse().setBody(
                "央视频道,#genre#\nCCTV-1,http://s/1a#http://s/1b\nno comma here\nCCTV-2,\n卫视频道,#genre#\n东方卫视,http://s/dragon\n",
            ),
        )
        val groups = load(PageFlow(url = url("/list.txt")))

        assertEquals(listOf("央视频道", "卫视频道"), groups.map { it.name })
        assertEquals(listOf("CCTV-1"), groups[0].channels.map { it.name })
        assertEquals(listOf("http://s/1a", "http://s/1b"), groups[0].channels[0].lineList.map { it.url })
        assertEquals("东方卫视", groups[1].channels.single().name)
    }

    @Test
    fun xtreamSourceLoadsTheGetPhpPlaylist() {
        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News 1\nhttp://x/1.ts\n"))
        val groups = load(
            PageFlow(url = url(""), sourceType = PageFlow.TYPE_XTREAM, username = "u", password = "p", type = "m3u_plus"),
        )

        // The Xtream playlist is requested from get.php, with the username, password and type as
        // query parameters.
        assertEquals("/get.php?username=u&password=p&type=m3u_plus", server.takeRequest().path)
        assertEquals("News 1", groups.single().channels.single().name)
    }

    @Test
    fun stalkerPortalHandshakesThenLoadsChannelsByGenre() {
        // Enqueued in request order: the handshake token, the genre list, then all channels in one
        // call.
        server.enqueue(MockResponse().setBody("""{"js":{"token":"T0K"}}"""))
        server.enqueue(MockResponse().setBody("""{"js":[{"id":"1","title":"新闻"},{"id":"2","title":""}]}"""))
        server.enqueue(
            MockResponse().setBody(
                """{"js":{"data":[
                  {"name":"CNN","tv_genre_id":"1","xmltv_id":"cnn.us","logo":"l.png",
                   "cmds":[{"id":"7","url":"ffmpeg http://p/cnn"},{"url":"http://p/cnn2"}]},
                  {"name":"Solo","tv_genre_id":"2","cmds":[{"url":"http://p/solo"}]}
                ]}}""",
            ),
        )
        val groups = load(PageFlow(url = url(""), sourceType = PageFlow.TYPE_STALKER, mac = "00:1A:79:00:00:01"))

        val handshake = server.takeRequest()
        assertEquals("/portal.php?type=stb&action=handshake", handshake.path)
        assertTrue(handshake.getHeader("User-Agent")!!.contains("MAG200"))
        assertTrue(handshake.getHeader("Cookie")!!.startsWith("mac=00:1A:79:00:00:01;stb_lang=en;"))
        assertEquals("/portal.php?type=itv&action=get_genres", server.takeRequest().path)
        val channels = server.takeRequest()
        assertEquals("/portal.php?type=itv&action=get_all_channels", channels.path)
        assertEquals("Bearer T0K", channels.getHeader("Authorization"))
        // A genre without a title leaves its channel in a group named after the channel.
        assertEquals(listOf("新闻", "Solo"), groups.map { it.name })
        val cnn = groups[0].channels.single()
        assertEquals(listOf("http://p/cnn", "http://p/cnn2"), cnn.lineList.map { it.url })
        assertEquals("cnn.us", cnn.epgId)
    }

    @Test
    fun gzipBodyBasicAuthAndFileSourcesAreRead() {
        // The body is gzip data sent with no Content-Encoding header, so the loader has to detect
        // and unpack it itself.
        val gzipped = Buffer().also { out -> GzipSink(out).buffer().use { it.writeUtf8("A,#genre#\nOne,http://s/one\n") } }
        server.enqueue(MockResponse().setBody(gzipped))
        // The password holds a colon, and the Authorization header must carry Basic auth of the
        // whole user:pa:ss pair.
        val withUser = url("/list.txt.gz?t=1").replace("://", "://user:pa:ss@")
        assertEquals("One", load(PageFlow(url = withUser)).single().channels.single().name)
        val request = server.takeRequest()
        assertEquals("Basic " + Base64.getEncoder().encodeToString("user:pa:ss".toByteArray()), request.getHeader("Authorization"))

        val file = File(RuntimeEnvironment.getApplication().cacheDir, "local.m3u")
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"G\",Local\nhttp://s/local\n")
        assertEquals("Local", load(PageFlow(url = "file://" + file.absolutePath)).single().channels.single().name)
    }

    @Test
    fun brokenSourcesFailWithSourceLoadException() {
        assertTrue(failure(PageFlow(url = "http://")).cause is IllegalArgumentException)

        server.enqueue(MockResponse().setResponseCode(404))
        assertTrue(failure(PageFlow(url = url("/missing.m3u"))).cause!!.message!!.startsWith("404"))

        server.enqueue(MockResponse().setBody(""))
        // An empty body and an M3U whose only entry has no name fail with two different messages
        // of their own.
        assertEquals("订阅源为空或格式无法识别", failure(PageFlow(url = url("/empty.m3u"))).message)

        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXTINF:-1 no name\nhttp://s/x\n"))
        assertEquals("订阅源没有频道", failure(PageFlow(url = url("/noname.m3u"))).message)

        server.enqueue(MockResponse().setBody("not json"))
        // Non-JSON from the portal yields a cause whose message is the portal failure text, not a
        // parse error.
        val portal = failure(PageFlow(url = url("/bad"), sourceType = PageFlow.TYPE_STALKER, mac = "m"))
        assertEquals("获取STALKER PORTAL订阅源失败，请检查网络连接", portal.cause!!.message)
    }

    @Test
    fun lastFetchedTextServesWhenTheSourceFails() {
        val source = PageFlow(url = url("/flaky.txt"))
        server.enqueue(MockResponse().setBody("G,#genre#\nKept,http://s/kept\n"))
        load(source)
        server.enqueue(MockResponse().setResponseCode(500))
        // The second fetch of the same PageFlow gets a 500, yet the channels come from the text
        // kept from the first load; requestCount shows the second request was made.
        assertEquals("Kept", load(source).single().channels.single().name)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun fetchWithHeadersSendsTheHeldHeadersAndReadsTheBody() {
        server.enqueue(MockResponse().setBody("page"))
        // The URL and headers are handed over through MutableRef holders, and the Referer in the
        // map must reach the server.
        val url = MutableRef().apply { value = url("/page") }
        val headers = MutableRef().apply { value = mapOf("Referer" to "http://site/") }

        assertEquals("page", runBlocking { FetchWithHeaders.invokeCreated(url, headers) })
        assertEquals("http://site/", server.takeRequest().getHeader("Referer"))
    }
}
