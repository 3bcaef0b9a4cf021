/*
 * Drives three audio paths into speech recognition and checks the text that comes out: 16 kHz mono
 * frames pushed into an IjkMediaPlayer's native audio-frame listener, 48 kHz stereo float PCM
 * queued into the playback tap that ServiceNotificationFactory sets up, and a WAV stream opened
 * through DecoderType.VLC. Before each test, setUp installs the runtime libraries and downloads
 * the sense-voice-int8-2025 model from a local AsrReleaseServer, so every path has a model on
 * disk. Each tone comes back as one line named by its frequency. waitFor polls while moving
 * Robolectric's main looper, and tearDown cancels the shared scope and closes the release server.
 */
package unnamed

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener
import android.os.Handler
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.view.SurfaceView
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.AsrReleaseServer
import standin.MTranServerStandIn
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/** Audio captured from playback reaches the recognizer and comes back as subtitle lines. */
@RunWith(RobolectricTestRunner::class)
class AsrCaptureTest {
    /**
     * Local server that answers the model downloads made in setUp. It is closed in tearDown.
     */
    private val releases = AsrReleaseServer()
    /**
     * Scope on the Default dispatcher where the second test runs its recognizer coroutines.
     * Cancelling it in tearDown stops the receive loop launched there.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @Before
    fun setUp() {
        // This call must come first, because it points asrDownloadBaseUrl at releases, and
        // downloadModel on the next line fetches from that address.
        installAsrRuntime(releases)
        // runBlocking is needed because downloadModel suspends. The `!!` makes setUp fail at once
        // if the id is missing from the catalog.
        runBlocking { AsrModelManager.downloadModel(AsrModelCatalog.findById("sense-voice-int8-2025")!!) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        releases.close()
    }

    /** Robolectric's clock stands still unless moved: it moves on with the time that passes, so the players' clocks run. */
    private fun waitFor(condition: () -> Boolean) {
        // The budget is 10 s of wall time. After that, check throws IllegalStateException("timed
        // out") and the test fails. Each pass sleeps 10 ms of real time and moves the looper by
        // the same 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /**
     * Each Triple is (start s, end s, Hz), the order tone() reads. The 300 Hz tone lies inside the
     * first two seconds and the 500 Hz tone inside the next two.
     */
    private val tones = arrayOf(Triple(0.5, 1.3, 300), Triple(2.5, 3.0, 500))

    @Test
    fun ijkAudioFramesBecomeSubtitleLinesOfThePlayer() {
        AppSettings.asrEnabled = true
        AppSettings.asrModelId = "sense-voice-int8-2025"
        AppSettings.subtitleDelaySeconds = 10
        // The lines are translated by the engine the translation-engine setting names.
        val translator = MTranServerStandIn("")
        AppSettings.translatorName = "mtranserver"
        AppSettings.mtranserverUrl = translator.baseUrl
        val server = MockWebServer()
        // This response is enqueued once, so it answers only the first request. It is a playlist
        // with one 10 s segment, a.ts, and an end tag.
        server.enqueue(MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\na.ts\n#EXT-X-ENDLIST\n"))
        val context = RuntimeEnvironment.getApplication()
        val controller = PlayerController(DecoderType.IJK.create(context), BodyProvider { VideoSize(1280, 720) })
        val lines = ArrayList<String>()
        // Each text is cast to String, so a non-String payload fails the test with
        // ClassCastException.
        controller.addTextListener { text: Any? -> lines += text as String }
        controller.initialize()
        controller.open(FrameRequest(server.url("/live.m3u8").toString()), false, 0L)
        controller.play()
        val player = (controller.player as IjkVideoSniffer).player
        // audioFrameListener is a private field of IjkMediaPlayer and is read by reflection. It
        // stays null until the player registers a listener, so waitFor polls until it is set
        // before any frame is pushed.
        fun frames() = ReflectionHelpers.getField<IjkMediaPlayer.OnNativeAudioFrameListener?>(player, "audioFrameListener")
        waitFor { frames() != null }

        // The fork hands decoded 16 kHz mono frames with their time in µs.
        for (c in 0 until 40) {
            // 100 ms of 16 kHz mono 16-bit audio is 1600 samples × 2 bytes = 3200 bytes.
            val pcm = ByteArray(3200)
            for (i in 0 until 1600) {
                // The absolute sample index divided by 16000 gives the time in seconds. For
                // example, c = 5, i = 0 gives 8000 / 16000 = 0.5 s, where the 300 Hz tone starts.
                // With the 0.3 amplitude, the peak is about 0.3 × 32767 ≈ 9830.
                val v = (tone((c * 1600 + i) / 16000.0, tones) * 32767).toInt()
                // Samples are stored little-endian: the low byte first, then the high byte from
                // shr 8. toByte keeps the two's-complement bits of negative samples.
                pcm[2 * i] = v.toByte()
                pcm[2 * i + 1] = (v shr 8).toByte()
            }
            // Timestamps are in µs, c × 100 000, so the 40 chunks start at 0 through 3.9 s and
            // cover 4 s of audio.
            frames()!!.onNativeAudioFrame(pcm, c * 100_000L)
        }
        waitFor { lines.size >= 2 }

        // Each line holds the recognized text, a newline, and then "en: " followed by the text the
        // translator returned.
        assertEquals(listOf("300hz\nen: 300hz", "500hz\nen: 500hz"), lines)
        controller.release()
        server.shutdown()
        translator.close()
    }

    @Test
    fun thePlaybackTapInAPlayersAudioSinkFeedsTheRecognizer() {
        // With VAD off, the audio is recognized in fixed buffers, so the start times asserted
        // below are buffer starts rather than tone starts.
        AppSettings.vadEnabled = false
        AppSettings.asrEnabled = true
        val lines = ArrayList<SubtitleEvent>()
        // The callback runs on scope's threads while the test thread reads lines, so both sides
        // lock on lines.
        val client = SocketClient(scope) { synchronized(lines) { lines += it } }
        val model = AsrModelCatalog.findById("sense-voice-int8-2025")!!
        // The third argument is false, the same as the fifo flag in AsrPipelineTest. The `!!`
        // fails the test if ConnectCoroutine returns null.
        val setup = runBlocking { ConnectCoroutine(model, client, false).invoke(scope)!! }
        client.activePipeline = setup.pipeline
        setup.pipeline.start()
        // The receive loop runs in scope until tearDown cancels it. The events it receives reach
        // the client's callback above.
        scope.launch { ResponseReceiveCoroutine(setup, client).invoke(this) }

        val context = RuntimeEnvironment.getApplication()
        val handler = Handler(Looper.getMainLooper())
        // The renderers returned here are discarded, and every listener is a no-op. What the test
        // needs is client.playbackTap, which is read next with `!!` and throws if this call left
        // it null.
        ServiceNotificationFactory(AppSettings.OutputMode.Off, client, context).createRenderers(
            handler, object : VideoRendererEventListener {}, object : AudioRendererEventListener {}, TextOutput { }, MetadataOutput { },
        )
        val tap: AudioProcessor = client.playbackTap!!
        // The format is 48 kHz, 2 channels and 32-bit float, so one frame is 8 bytes.
        tap.configure(AudioProcessor.AudioFormat(48_000, 2, C.ENCODING_PCM_FLOAT))
        // The Media3 AudioProcessor contract makes a format passed to configure take effect only
        // after flush, so the tap accepts input only after this call.
        tap.flush()
        // Same 200 ms pause before paced feeding as run() in AsrPipelineTest.
        Thread.sleep(200)
        // Four seconds of 48 kHz stereo float PCM as the player plays it, in 100 ms buffers.
        for (c in 0 until 40) {
            // 4800 frames × 2 channels × 4 bytes = 38 400 bytes, which is 100 ms at 48 kHz. Native
            // byte order matches what AudioProcessor input buffers use.
            val buffer = ByteBuffer.allocateDirect(4800 * 2 * 4).order(ByteOrder.nativeOrder())
            for (i in 0 until 4800) {
                val v = tone((c * 4800 + i) / 48000.0, tones).toFloat()
                buffer.putFloat(v).putFloat(v)
            }
            // flip sets position 0 and limit 38 400, so queueInput reads the whole buffer.
            buffer.flip()
            tap.queueInput(buffer)
            Thread.sleep(5)
        }
        waitFor { synchronized(lines) { lines.size >= 2 } }

        assertEquals(listOf("300hz", "500hz"), lines.map { it.text })
        // The starts 0 and 2 000 000 µs are those of the two-second buffers that hold each tone,
        // not the tones' own starts at 0.5 s and 2.5 s.
        assertEquals(listOf(0L, 2_000_000L), lines.map { it.startPtsUs })
    }

    @Test
    fun vlcPlaybackIsRecognizedFromTheSilentSidecarPlayer() {
        AppSettings.asrEnabled = true
        AppSettings.asrModelId = "sense-voice-int8-2025"
        // With VAD off, the stream is recognized in the two-second buffers the comment below
        // relies on.
        AppSettings.vadEnabled = false
        // Six seconds of 16 kHz mono 16-bit WAV, the stream both VLC and the sidecar open. The sidecar starts where VLC
        // is by then (under a second in), and the recognizer takes its audio in two-second buffers.
        val body = wavOfTones(Triple(1.0, 1.8, 300), Triple(3.0, 3.5, 500))
        val server = MockWebServer()
        // A dispatcher is used instead of enqueue because more than one request arrives, and each
        // request gets the full WAV body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "audio/wav")
        }
        val context = RuntimeEnvironment.getApplication()
        val controller = PlayerController(DecoderType.VLC.create(context), BodyProvider { VideoSize(1280, 720) })
        val lines = ArrayList<String>()
        controller.addTextListener { text: Any? -> lines += text as String }
        controller.initialize()
        controller.setSurface(SurfaceView(context))
        controller.open(FrameRequest(server.url("/live.wav").toString()), false, 0L)
        controller.play()
        waitFor { lines.size >= 2 }

        assertEquals(listOf("300hz", "500hz"), lines)
        controller.release()
        server.shutdown()
    }
}
