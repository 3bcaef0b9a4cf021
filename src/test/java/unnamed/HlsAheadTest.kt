/*
 * Checks HLS audio decode-ahead and the session around it against a MockWebServer on loopback.
 * setUp registers a ShadowMediaCodec AAC decoder that turns each input buffer into one 2048-byte
 * PCM frame. Every request path is looked up in the shared paths map and logged in requested.
 * Entries whose key ends in "#once" are served a single time. The decoder tests read chunks either
 * through a callback or through the decoder's flow. The session tests use a recognizer that
 * reports buffer sizes, and a listener that records states, events and fallbacks, all read back
 * after polling with waitFor.
 */
package unnamed

import java.net.InetAddress
import java.net.URI
import java.nio.ByteBuffer
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec

/**
 * HLS audio decoded ahead of playback from 127.0.0.1: two 1 s AAC/TS segments (16 kHz mono, 64 ms a
 * frame). The platform's AAC decoder is the device's; here Robolectric's codec stands for it and gives
 * one 1024-sample PCM frame per AAC frame.
 */
@RunWith(RobolectricTestRunner::class)
class HlsAheadTest {
    private val server = MockWebServer()
    /**
     * With SupervisorJob one failing child leaves the others running; tearDown cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Synchronized because the dispatcher reads from server threads while tests write entries.
     */
    private val paths: MutableMap<String, MockResponse> = Collections.synchronizedMap(HashMap())
    /**
     * Paths in arrival order, appended from server threads.
     */
    private val requested: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * A playlist that ends with ENDLIST, holding two 1.024 s segments; 1.024 s is 16 frames of 64
     * ms.
     */
    private val playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.024,\ntone0.ts\n#EXTINF:1.024,\ntone1.ts\n#EXT-X-ENDLIST\n"

    /**
     * Reads the segment bytes from the /hls/ test resources; the !! fails at once if the resource
     * is missing.
     */
    private fun segment(name: String) = MockResponse().setBody(Buffer().write(javaClass.getResourceAsStream("/hls/$name")!!.readBytes()))

    @Before
    fun setUp() {
        // The fake decoder writes 2048 zero bytes for each input buffer that has data: 1024 mono
        // 16-bit samples, 64 ms at 16 kHz.
        ShadowMediaCodec.addDecoder(
            "audio/mp4a-latm",
            ShadowMediaCodec.CodecConfig(4096, 4096) { input: ByteBuffer, output: ByteBuffer ->
                if (input.hasRemaining()) output.put(ByteArray(2048))
                // Marks all of the input as consumed, so the same bytes are not decoded twice.
                input.position(input.limit())
            },
        )
        server.dispatcher =
            object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path!!
                    requested += path
                    // A "#once" entry is removed as it is served, so a later request falls through
                    // to the plain path; a path with no entry gets 404. For the master playlist
                    // below, the first request gets 503 and the retry gets the playlist.
                    return paths.remove("$path#once") ?: paths[path] ?: MockResponse().setResponseCode(404)
                }
            }
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        paths["/vod/audio.m3u8"] = MockResponse().setBody(playlist)
        paths["/vod/tone0.ts"] = segment("tone0.ts")
        paths["/vod/tone1.ts"] = segment("tone1.ts")
    }

    @After
    fun tearDown() {
        // Stops the coroutines first, then the server, then removes the registered codec so the
        // next test registers its own.
        scope.cancel()
        server.shutdown()
        ShadowMediaCodec.clearCodecs()
    }

    /**
     * Polls every 20 ms and throws IllegalStateException naming the condition after 15 s.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aacTsSegmentsAreDecodedToPcmChunksInOrder() {
        val decoder = HlsDecoderFactory(scope).create(
            PlaylistRequest(server.url("/vod/audio.m3u8").toString(), true, true, false, OkHttpTransport()),
            server.url("/vod/audio.m3u8").toString(),
        ) { 0L to 0L }
        val chunks = Collections.synchronizedList(ArrayList<AudioChunk>())
        // The block receives each decoded chunk from decoder threads, which is why the list is
        // synchronized.
        decoder.startAhead { chunks += it }
        // 2 x 1.024 s of 64 ms frames.
        waitFor("32 chunks") { chunks.size >= 32 }
        decoder.close()
        // The flow's replay cache still holds Started, so a late collector can see that the
        // decoder began.
        assertEquals(PlayerEvent.Started, decoder.getOutputFlow().replayCache.first())
        val starts = chunks.map { it.ptsUs }
        assertEquals(0L, starts.first())
        // Each frame is 1024 samples at 16 kHz, or 64 ms, so chunk k starts at k * 64 000 µs.
        // Chunk 16, the first frame of tone1.ts, starts at 1 024 000, which continues the first
        // segment's timeline.
        assertEquals((0 until 32).map { it * 64_000L }, starts.take(32))
        assertTrue(chunks.all { it.sampleRate == 16000 && it.channelCount == 1 && it.data.size == 2048 })
        // Chunk 31 starts at 1 984 000 µs and ends 64 ms later, at 2 048 000.
        assertEquals(2_048_000L, chunks[31].endUs)
        // The playlist comes first, then the segments in playlist order.
        assertEquals(listOf("/vod/audio.m3u8", "/vod/tone0.ts", "/vod/tone1.ts"), requested.take(3))
    }

    @Test
    fun withoutAChunkBlockTheChunksGoToTheDecodersFlow() {
        val decoder = HlsDecoderFactory(scope).create(
            PlaylistRequest(server.url("/vod/audio.m3u8").toString(), true, true, false, OkHttpTransport()),
            server.url("/vod/audio.m3u8").toString(),
        ) { 0L to 0L } as HlsAheadMediaDecoder
        val chunks = Collections.synchronizedList(ArrayList<AudioChunk>())
        // Undispatched, the collector subscribes before the decoder starts: the flow replays nothing.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { decoder.outputChunks.collect { chunks += it } }
        // With a null block the chunks go to outputChunks and not to a callback.
        decoder.startAhead(null)
        waitFor("32 chunks") { chunks.size >= 32 }
        decoder.close()
        assertEquals((0 until 32).map { it * 64_000L }, chunks.take(32).map { it.ptsUs })
    }

    /**
     * Records the session's callbacks in synchronized lists, because they arrive from coroutine
     * threads. The position and duration it reports are fixed.
     */
    private class Listener : HlsSessionListener {
        val states: MutableList<DecoderState> = Collections.synchronizedList(ArrayList())
        val events: MutableList<SubtitleEvent> = Collections.synchronizedList(ArrayList())
        val fallbacks: MutableList<Generation> = Collections.synchronizedList(ArrayList())
        /**
         * Set by onPipelineStarted and read only after waitFor has seen an event.
         */
        var started = false

        override fun currentRendition(): RenditionInfo? = null

        override fun playbackState() = true

        override fun startFallback(generation: Generation) {
            fallbacks += generation
        }

        override fun onStateChanged(state: SessionState) {
            states += state.state
        }

        override fun currentPositionMs() = 0L

        /**
         * 2048 ms, the length of the two 1.024 s segments.
         */
        override fun durationMs() = 2048L

        override fun onPipelineStarted(generation: Generation, isRealtime: Boolean, isStreaming: Boolean) {
            started = true
        }

        override fun onPipelineEvent(generation: Generation, event: PipelineEvent) {
            events += event
        }

        override fun onReset() = Unit
    }

    /** An offline recognizer that names each buffer it hears by its length. */
    private class CountingEngine : AsrEngine {
        /**
         * The text is the buffer's byte count, so an event shows how much audio the pipeline
         * handed over at once.
         */
        override suspend fun transcribe(audioData: ByteArray, sampleRate: Int, numChannels: Int, bytesPerSample: Int) =
            AsrResult("${audioData.size} bytes", emptyList())
    }

    /**
     * The session calls this lambda for its pipeline; each call builds a new CountingEngine
     * pipeline in FIFO_BACKPRESSURED mode, marked neither realtime nor streaming.
     */
    private fun session(listener: Listener) =
        HlsPlaylistSession(
            scope,
            { PipelineSession(AsrPipeline(CountingEngine(), scope, null, ProcessingMode.FIFO_BACKPRESSURED), isRealtime = false, isStreaming = false) },
            HlsDecoderFactory(scope),
            listener,
        )

    @Test
    fun sessionPicksTheAudioRenditionAndFeedsTheRecognizer() {
        // A master playlist with one audio rendition and one video variant; the session should
        // fetch only the audio playlist.
        paths["/vod/master.m3u8"] = MockResponse().setBody(
            "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"a\",NAME=\"en\",DEFAULT=YES,URI=\"audio.m3u8\"\n" +
                "#EXT-X-STREAM-INF:BANDWIDTH=900000,AUDIO=\"a\"\nvideo.m3u8\n",
        )
        // The first answer is a 503, which is retried.
        paths["/vod/master.m3u8#once"] = MockResponse().setResponseCode(503)
        val listener = Listener()
        val session = session(listener)
        // restartPlayback returns before any work is done, so the test polls for the first event.
        session.restartPlayback(PlaylistRequest(server.url("/vod/master.m3u8").toString(), false, true, false, OkHttpTransport()))
        // The pipeline takes audio in two-second buffers: 32 frames of 2048 bytes fill the first.
        waitFor("a subtitle event") { listener.events.isNotEmpty() }
        session.close()
        assertTrue(listener.started)
        // Only the first two states are checked, since more may follow before close() takes
        // effect.
        assertEquals(listOf(DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE), listener.states.take(2))
        val event = listener.events.first()
        // 32 frames × 2048 bytes = 65 536 bytes, or 32 × 64 ms = 2.048 s of audio in the first
        // buffer.
        assertEquals("65536 bytes", event.text)
        assertEquals(0L, event.startPtsUs)
        // The master playlist is fetched twice, 503 and then success, before the audio rendition;
        // video.m3u8 is never requested.
        assertEquals(listOf("/vod/master.m3u8", "/vod/master.m3u8", "/vod/audio.m3u8"), requested.take(3))
        assertFalse(requested.contains("/vod/video.m3u8"))
    }

    @Test
    fun encryptedPlaylistIsRefusedAndTheFallbackStarts() {
        // A media playlist with an AES-128 key, which the parser marks as invalid.
        paths["/vod/enc.m3u8"] = MockResponse().setBody("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"k\"\n#EXTINF:1.024,\ntone0.ts\n#EXT-X-ENDLIST\n")
        val listener = Listener()
        val session = session(listener)
        session.restartPlayback(PlaylistRequest(server.url("/vod/enc.m3u8").toString(), false, true, false, OkHttpTransport()))
        waitFor("the fallback") { listener.fallbacks.isNotEmpty() }
        // Exactly two states: no ahead start is attempted after the refusal.
        assertEquals(listOf(DecoderState.STARTING_AHEAD, DecoderState.FALLBACK_STARTING), listener.states)
        assertFalse(listener.started)
        // The refusal comes from the playlist alone, so no segment is requested.
        assertEquals(listOf("/vod/enc.m3u8"), requested)
        // A retry of the ahead path is due once its delay has passed.
        val failedAt = android.os.SystemClock.elapsedRealtime()
        // One second after the failure the retry is not yet due, so no state is added.
        session.tryRetryAt(failedAt + 1_000)
        assertEquals(2, listener.states.size)
        // By five seconds the retry is due and the session starts the ahead path again.
        session.tryRetryAt(failedAt + 5_000)
        assertEquals(DecoderState.STARTING_AHEAD, listener.states.last())
        session.close()
    }
}
