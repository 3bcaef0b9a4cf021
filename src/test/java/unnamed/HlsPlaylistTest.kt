/*
 * Tests HLS playlist handling without Robolectric. A MockWebServer on loopback serves queued
 * bodies in order, and OkHttpTransport.follow fetches them the way the session does. The final URI
 * after redirects becomes the base for parsing, so relative entries resolve against it.
 * HlsPlaylistParser reads media playlists, MasterPlaylistParser reads master playlists into a
 * ParseResult, and MediaTrackSelector picks a rendition or variant from the parsed model. The last
 * test checks which request headers survive same-origin and cross-origin redirects, and that the
 * transport stops after ten redirects.
 */
package unnamed

import java.net.URI
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Playlists served on 127.0.0.1, fetched the way the HLS session fetches them, then parsed and chosen from. */
class HlsPlaylistTest {
    /**
     * Started when the instance is built; JUnit builds one instance for each test, so each test
     * gets a fresh server with an empty queue.
     */
    private val server = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Shared by the fetch helpers and the redirect test.
     */
    private val http = OkHttpTransport()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns the final URI after any redirects together with the body text; use() closes the
     * response once both are read.
     */
    private fun fetch(path: String, body: String): Pair<String, String> {
        server.enqueue(MockResponse().setBody(body))
        return runBlocking {
            http.follow(HttpRequest(URI(server.url(path).toString()))).use { it.finalUri.toString() to it.body().reader().readText() }
        }
    }

    private fun media(path: String, body: String): HlsMediaPlaylist {
        val (url, text) = fetch(path, body)
        // The !! fails the test when the parser returns null, meaning the body is not a media
        // playlist.
        return HlsPlaylistParser().parseMediaPlaylist(url, text)!!
    }

    /**
     * Every master fetch uses the same path, so relative URIs resolve under /live/.
     */
    private fun master(body: String): ParseResult {
        val (url, text) = fetch("/live/master.m3u8", body)
        return MasterPlaylistParser().parse(url, text)
    }

    @Test
    fun vodMediaPlaylistGivesTimedSegmentsWithRangesAndInitSection() {
        val vod = media(
            "/vod/index.m3u8",
            """
            #EXTM3U
            #EXT-X-TARGETDURATION:6
            #EXT-X-MEDIA-SEQUENCE:100
            #EXT-X-MAP:URI="init.mp4",BYTERANGE="720@0"
            #EXT-X-PROGRAM-DATE-TIME:2024-01-02T03:04:05.678Z
            #EXTINF:6.0,
            #EXT-X-BYTERANGE:1000@720
            seg.m4s
            #EXTINF:4.5,first
            #EXT-X-BYTERANGE:500
            seg.m4s
            #EXTINF:2,
            ../other/last.m4s
            #EXT-X-ENDLIST
            """.trimIndent(),
        )
        val base = server.url("/").toString()
        // The playlist has ENDLIST, so it is video on demand and not live.
        assertTrue(vod.isValid)
        assertFalse(vod.isLive)
        assertEquals(100L, vod.mediaSequence)
        // TARGETDURATION 6 becomes 6 000 000 µs.
        assertEquals(6_000_000L, vod.targetDurationUs)
        // Sequence numbers count up from MEDIA-SEQUENCE 100, one per segment.
        assertEquals(listOf(100L, 101L, 102L), vod.segments.map { it.sequence })
        // Start times add up the EXTINF durations: 0, then 6.0 s, then 6.0 + 4.5 = 10.5 s; the
        // last segment ends 2 s later, at 12.5 s.
        assertEquals(listOf(0L, 6_000_000L, 10_500_000L), vod.segments.map { it.startUs })
        assertEquals(12_500_000L, vod.segments.last().endUs)
        // Entries resolve against the playlist's own URI under /vod/, so ../other/last.m4s ends up
        // at /other/last.m4s.
        assertEquals(listOf("${base}vod/seg.m4s", "${base}vod/seg.m4s", "${base}other/last.m4s"), vod.segments.map { it.uri })
        // A range without an offset starts where the previous one ended; the next segment has none.
        assertEquals(listOf(ByteRange(1000, 720), ByteRange(500, 1720), null), vod.segments.map { it.byteRange })
        // The EXT-X-MAP init section still applies to the last segment, and BYTERANGE "720@0"
        // reads as length 720 at offset 0. The same (length, offset) order gives 1000@720 and then
        // 500 at 720 + 1000 = 1720.
        assertEquals(InitSegment("${base}vod/init.mp4", ByteRange(720, 0)), vod.segments.last().initSegment)
        // PROGRAM-DATE-TIME attaches only to the segment right after it, as microseconds since the
        // epoch; the later segments get null.
        assertEquals(listOf(1704164645678000L, null, null), vod.segments.map { it.programDateTimeUs })
    }

    @Test
    fun liveAndEncryptedMediaPlaylists() {
        // No ENDLIST, so the playlist counts as live.
        val live = media("/live/a.m3u8", "#EXTM3U\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2,\na7.ts\n#EXTINF:2,\na8.ts\n")
        assertTrue(live.isLive)
        assertEquals(listOf(7L, 8L), live.segments.map { it.sequence })

        val encrypted = media(
            "/live/enc.m3u8",
            "#EXTM3U\n#EXT-X-KEY:METHOD=aes-128,URI=\"k.bin\"\n#EXTINF:2,\ne1.ts\n#EXT-X-KEY:METHOD=NONE\n#EXTINF:2,\ne2.ts\n",
        )
        // One keyed segment makes the whole playlist invalid, even though METHOD=NONE clears the
        // key for the next segment.
        assertFalse(encrypted.isValid)
        // The method is reported in upper case: aes-128 becomes AES-128.
        assertEquals("encrypted HLS is unsupported: AES-128", encrypted.errorMessage)
        // After METHOD=NONE the next segment has no key.
        assertEquals(listOf(SegmentKey("AES-128"), null), encrypted.segments.map { it.key })

        // A master playlist and text that is no playlist are not media playlists.
        assertNull(HlsPlaylistParser().parseMediaPlaylist("http://h/m.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8"))
        // Text without the #EXTM3U header also gives null.
        assertNull(HlsPlaylistParser().parseMediaPlaylist("http://h/m.m3u8", "<html></html>"))
    }

    /**
     * Two audio groups, lo and hi, plus a subtitle group, with each video variant naming one audio
     * group.
     */
    private val twoGroups =
        """
        #EXTM3U
        #EXT-X-INDEPENDENT-SEGMENTS
        #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="lo",NAME="English",LANGUAGE="en",URI="audio/lo/en.m3u8"
        #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="hi",NAME="English",LANGUAGE="en",DEFAULT=YES,AUTOSELECT=YES,CHANNELS="6/JOC",URI="audio/hi/en.m3u8"
        #EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID="hi",NAME="Deutsch",LANGUAGE="de",AUTOSELECT=YES,URI="audio/hi/de.m3u8"
        #EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID="subs",NAME="English",URI="subs/en.m3u8"
        #EXT-X-STREAM-INF:BANDWIDTH=800000,AVERAGE-BANDWIDTH=700000,CODECS="avc1.4d401f, mp4a.40.2",RESOLUTION=640x360,AUDIO="lo"
        video/360.m3u8
        #EXT-X-STREAM-INF:BANDWIDTH=4000000,CODECS="avc1.640028,ec-3",RESOLUTION=1920x1080,AUDIO="hi"
        video/1080.m3u8
        """.trimIndent()

    @Test
    fun masterWithTwoVariantsAndTwoAudioGroups() {
        // The cast fails the test unless parsing succeeded.
        val model = (master(twoGroups) as ParseResult.ParseSuccess).value
        // The base for relative URIs is the master's directory.
        val base = server.url("/live/").toString()
        assertTrue(model.independentSegments)
        assertEquals(listOf("${base}video/360.m3u8", "${base}video/1080.m3u8"), model.variants.map { it.uri })
        assertEquals(listOf(800000L, 4000000L), model.variants.map { it.bandwidth })
        // A missing AVERAGE-BANDWIDTH reads as null.
        assertEquals(listOf(700000L, null), model.variants.map { it.averageBandwidth })
        // CODECS is split on commas and trimmed, so the second entry loses its leading space.
        assertEquals(listOf("avc1.4d401f", "mp4a.40.2"), model.variants[0].codecs)
        // RESOLUTION 1920x1080 becomes a width-height pair.
        assertEquals(1920 to 1080, model.variants[1].resolution)
        assertEquals(listOf("lo", "hi"), model.variants.map { it.audioGroupId })
        // Subtitles are skipped; absent DEFAULT / AUTOSELECT read as NO.
        assertEquals(listOf("lo", "hi", "hi"), model.renditions.map { it.groupId })
        assertEquals(listOf(false, true, false), model.renditions.map { it.isDefault })
        assertEquals(listOf(false, true, true), model.renditions.map { it.isAutoSelect })
        // CHANNELS "6/JOC" gives 6, the number before the slash; a missing CHANNELS gives null.
        assertEquals(listOf(null, 6, null), model.renditions.map { it.channels })
        // Rendition URIs resolve against the master's URI.
        assertEquals("${base}audio/hi/de.m3u8", model.renditions[2].uri)
    }

    @Test
    fun masterUnsupportedAndMalformedCases() {
        // The cast fails the test if parsing did not fail; the failure's value is then checked for
        // its kind.
        fun failure(text: String) = ((MasterPlaylistParser().parse("http://h/m.m3u8", text) as ParseResult.ParseFailure).value)
        // A session key, a key without a URI, and a key without a method each give an ErrorSource.
        assertTrue(failure("#EXTM3U\n#EXT-X-SESSION-KEY:METHOD=AES-128,URI=\"k\"\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorSource)
        assertTrue(failure("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorSource)
        assertTrue(failure("#EXTM3U\n#EXT-X-KEY:URI=\"k\"\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorSource)
        // DEFINE and CONTENT-STEERING give an ErrorMessage, as do the malformed variants and media
        // entries below.
        assertTrue(failure("#EXTM3U\n#EXT-X-DEFINE:NAME=\"x\"\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorMessage)
        assertTrue(failure("#EXTM3U\n#EXT-X-CONTENT-STEERING:SERVER-URI=\"s\"\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorMessage)
        // A variant without BANDWIDTH is rejected.
        assertTrue(failure("#EXTM3U\n#EXT-X-STREAM-INF:RESOLUTION=1x1\nv.m3u8") is ErrorMessage)
        // A variant followed by a tag instead of a URI line is rejected.
        assertTrue(failure("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1\n#EXT-X-ENDLIST") is ErrorMessage)
        // A RESOLUTION that is not WxH is rejected.
        assertTrue(failure("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1,RESOLUTION=wide\nv.m3u8") is ErrorMessage)
        // An audio rendition without GROUP-ID is rejected.
        assertTrue(failure("#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=\"a\"\n#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorMessage)
        // Text missing the #EXTM3U header is rejected as well.
        assertTrue(failure("#EXT-X-STREAM-INF:BANDWIDTH=1\nv.m3u8") is ErrorMessage)
        // A media playlist and empty text give ParseEmpty, not a failure.
        assertEquals(ParseResult.ParseEmpty, MasterPlaylistParser().parse("http://h/a.m3u8", "#EXTM3U\n#EXTINF:2,\na.ts"))
        assertEquals(ParseResult.ParseEmpty, MasterPlaylistParser().parse("http://h/a.m3u8", ""))
    }

    @Test
    fun audioTrackChoiceWithAlternate() {
        val model = (master(twoGroups) as ParseResult.ParseSuccess).value
        val selector = MediaTrackSelector()
        // The renditions in playlist order: lo, hi English, hi German.
        val (lo, hiEn, hiDe) = model.renditions.map { TrackSelection.FromRendition(it) }

        // No criteria: DEFAULT wins; the alternate is the first AUTOSELECT of another id.
        assertEquals(TrackSelectionResult(hiEn, hiDe), selector.selectBest(model, null, null))
        // A preferred id wins over DEFAULT, also written another way.
        val preferred = TrackCriteria(preferredId = lo.uri.replace("http://", "HTTP://").replace("/live/", "/live/./"))
        // The preferred id matches even with the scheme written in upper case and an extra ./
        // segment in the path.
        assertEquals(lo, selector.selectBest(model, preferred, null)!!.selection)
        // The fallback id is used only when the preferred one is absent.
        assertEquals(hiDe, selector.selectBest(model, TrackCriteria(preferredId = "http://x/none"), hiDe.uri)!!.selection)
        // Group and language narrow the choice; with only one candidate left there is no alternate.
        assertEquals(TrackSelectionResult(hiDe, null), selector.selectBest(model, TrackCriteria(groupId = "HI", language = "de"), null))
        // The codec filter is checked against the group's variant codecs: E-AC-3 is only in "hi".
        assertEquals(hiEn, selector.selectBest(model, TrackCriteria(codec = "audio/eac3"), null)!!.selection)
        // No rendition has language fr, so the result is null rather than a different language.
        assertNull(selector.selectBest(model, TrackCriteria(language = "fr"), null))

        // Variants only: nearest to the target bitrate (average first), a tie goes to the lower; else the lowest.
        val variants = listOf(1_500_000L, 2_500_000L, 900_000L).map { VariantInfo("http://h/$it.m3u8", it, null, emptyList(), null, null) }
        // With no renditions, the selector chooses among the variants.
        val muxed = PlaylistModel("http://h/", variants, emptyList(), false)
        // The target of 2.0 Mbit/s is 500 000 away from both 1.5 and 2.5 Mbit/s; the tie goes to
        // the lower one.
        assertEquals("http://h/1500000.m3u8", selector.selectBest(muxed, TrackCriteria(targetBitrate = 2_000_000L), null)!!.selection.id())
        // Without criteria the lowest bandwidth, 900 000, is chosen.
        val lowest = selector.selectBest(muxed, null, null)!!
        assertEquals("http://h/900000.m3u8", lowest.selection.id())
        // Here the alternate is the next bandwidth up.
        assertEquals("http://h/1500000.m3u8", lowest.alternate!!.id())
    }

    @Test
    fun redirectsDropCredentialsAcrossOriginsAndStopAfterTen() {
        // A second server on another port is a different origin.
        val other = MockWebServer().apply { start(java.net.InetAddress.getByName("127.0.0.1"), 0) }
        try {
            // The chain runs as follows: a same-origin 302 to a relative path, then a 301 to the
            // other server (with the header name in lower case), then a 307 to end.m3u8, which
            // resolves against /far/list.m3u8, and finally a 200.
            server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/next.m3u8"))
            server.enqueue(MockResponse().setResponseCode(301).setHeader("location", other.url("/far/list.m3u8").toString()))
            other.enqueue(MockResponse().setResponseCode(307).setHeader("Location", "end.m3u8"))
            other.enqueue(MockResponse().setBody("#EXTM3U"))
            val request = HttpRequest(
                URI(server.url("/start.m3u8").toString()),
                headers = mapOf("Authorization" to "Bearer t", "X-Token" to "s", "Cookie" to "c=1", "User-Agent" to "tv"),
                ignoredHeaders = setOf("x-TOKEN"),
            )
            val response = runBlocking { http.follow(request) }
            assertEquals(200, response.statusCode)
            assertEquals(other.url("/far/end.m3u8").toString(), response.finalUri.toString())
            response.close()
            // Authorization is kept on the first request and on the same-origin redirect.
            assertEquals("Bearer t", server.takeRequest().getHeader("Authorization"))
            val sameOrigin = server.takeRequest()
            assertEquals("/next.m3u8", sameOrigin.path)
            assertEquals("Bearer t", sameOrigin.getHeader("Authorization"))
            // Both requests to the other origin lack Authorization, X-Token and Cookie but keep
            // User-Agent.
            repeat(2) {
                val crossed = other.takeRequest()
                assertNull(crossed.getHeader("Authorization"))
                assertNull(crossed.getHeader("X-Token"))
                assertNull(crossed.getHeader("Cookie"))
                assertEquals("tv", crossed.getHeader("User-Agent"))
            }

            // Ten redirects are followed; the eleventh fails.
            repeat(11) { server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/loop$it")) }
            // The eleventh redirect makes follow throw InvalidOriginException.
            try {
                runBlocking { http.follow(HttpRequest(URI(server.url("/loop").toString()))) }
                fail("an eleventh redirect must fail")
            } catch (e: RedirectHeaderFilter.InvalidOriginException) {
                assertEquals("Exceeded 10 redirects", e.message)
            }
            // Two requests from the first chain, plus eleven in the loop: the eleventh 302 is
            // fetched, but its Location is not followed.
            assertEquals(2 + 11, server.requestCount)
        } finally {
            other.shutdown()
        }
    }
}
