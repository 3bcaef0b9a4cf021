/*
 * Feeds XMLTV to EpgRepository from a local MockWebServer, both plain and gzipped, under different
 * response headers. It checks the parsed channels and programmes and the channel filter. It also
 * checks the cache, which answers when the server fails or is gone.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EpgRepositoryTest {
    /**
     * The server starts at construction so that server.url works when sources are built; queued
     * responses are served in request order.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * The programmes are out of order, one has an unparsable start, one carries credits, and the
     * other channel's programme is in +0800.
     */
    private val xmltv = """
        <?xml version="1.0" encoding="UTF-8"?>
        <tv>
          <channel id="CCTV1"><display-name lang="zh">CCTV-1 综合</display-name><display-name>CCTV1</display-name></channel>
          <programme start="20240101090000 +0000" stop="20240101100000 +0000" channel="CCTV1">
            <title>新闻</title><desc>整点新闻</desc><credits><director>D</director></credits>
          </programme>
          <programme start="20240101080000 +0000" stop="20240101090000 +0000" channel="CCTV1"><title>早间</title></programme>
          <programme start="bad" stop="20240101090000 +0000" channel="CCTV1"><title>skipped</title></programme>
          <programme start="20240101080000 +0800" stop="20240101083000 +0800" channel="CCTV2"><title>二套</title></programme>
        </tv>
    """.trimIndent()

    /**
     * use closes the gzip sink, which writes the trailer, so the buffer holds a complete gzip
     * body.
     */
    private fun gzip(text: String) = Buffer().also { out -> GzipSink(out).buffer().use { it.writeUtf8(text) } }

    private fun source(path: String) = Repository(url = server.url(path).toString(), name = path)

    private fun download(source: Repository) = runBlocking { EpgRepository(source).download(false, emptySet()) }

    @Test
    fun plainAndGzipXmltvOfEveryFetcherBecomeTheEpgModel() {
        server.enqueue(MockResponse().setHeader("Content-Type", "text/xml").setBody(xmltv))
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/octet-stream")
                .setHeader("Content-Disposition", "attachment; filename=\"guide.xml.gz\"").setBody(gzip(xmltv)),
        )
        // This third response has neither a content type nor a file name, only gzip bytes.
        server.enqueue(MockResponse().setBody(gzip(xmltv)))

        val lists = listOf(source("/epg.xml"), source("/download?id=1"), source("/raw")).map { download(it) }

        val epg = lists[0]
        assertEquals(listOf("CCTV1", "CCTV2"), epg.map { it.epgId })
        assertEquals(listOf("CCTV-1 综合", "CCTV1"), epg[0].displayNames)
        // The programmes are sorted by start: 08:00 UTC on 2024-01-01 is 1704067200000 + 8 ×
        // 3600000 = 1704096000000, before the 09:00 programme. The credits are dropped and the
        // programme with the bad start is absent.
        assertEquals(
            listOf(
                EpgProgramme(1704096000000, 1704099600000, "早间", null),
                EpgProgramme(1704099600000, 1704103200000, "新闻", "整点新闻"),
            ),
            epg[0].programmeList,
        )
        // 08:00 +0800 is midnight UTC, 1704067200000, and 08:30 +0800 adds 1800000 to give
        // 1704069000000.
        assertEquals(listOf(EpgProgramme(1704067200000, 1704069000000, "二套", null)), epg[1].programmeList)
        assertEquals(epg, lists[1])
        assertEquals(epg, lists[2])
    }

    @Test
    fun cacheAnswersWithoutTheServerAndStandsInWhenTheServerFails() {
        val source = source("/epg.xml.gz")
        server.enqueue(MockResponse().setBody(gzip(xmltv)))
        // With these arguments only CCTV1 of the two channels is kept, and that result is cached
        // for this source.
        val epg = runBlocking { EpgRepository(source).download(true, setOf("CCTV1")) }
        assertEquals(listOf("CCTV1"), epg.map { it.epgId })

        server.enqueue(MockResponse().setResponseCode(500))
        // The 500 makes the download fall back to the cached list.
        assertEquals(epg, download(source))
        server.shutdown()
        assertEquals(epg, runBlocking { EpgRepository(source).loadCached() })
    }
}
