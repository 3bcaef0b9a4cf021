package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import java.io.File
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import standin.AsrReleaseServer
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import top.fenvevik.mytv.core.data.entities.channel.ChannelLineList
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/**
 * The player screen, opened by the dashboard's play button: it plays the saved channel's stream served on 127.0.0.1
 * with its seek row, and shows the line recognized from it (a WAV of tones, the stand-in recognizer) as a subtitle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class PlayerScreenTest {
    private val server = MockWebServer()
    private val releases = AsrReleaseServer()
    private val requested = java.util.concurrent.ConcurrentLinkedQueue<String>()

    @After
    fun stop() {
        server.shutdown()
        releases.close()
    }

    private fun View.subtitleViews(): List<SubtitleView> = if (this is SubtitleView) listOf(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).subtitleViews() } }.orEmpty()

    @Test
    fun dashboardPlayOpensThePlayerWhichPlaysTheChannelAndShowsItsRecognizedLines() {
        AppSettings.asrDownloadBaseUrl = releases.baseUrl
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        val libs = File(AppGlobals.filesDir, "sherpa_libs/1.13.4/arm64-v8a").apply { mkdirs() }
        listOf("libonnxruntime.so", "libsherpa-onnx-jni.so").forEach { File(libs, it).writeText("stand-in $it") }
        runBlocking { AsrModelManager.downloadModel(AsrModelCatalog.findById("sense-voice-int8-2025")!!) }
        AppSettings.asrEnabled = true
        AppSettings.asrModelId = "sense-voice-int8-2025"
        AppSettings.vadEnabled = false
        // Six seconds of 16 kHz mono 16-bit WAV, a 300 Hz tone from 1.0 to 1.8 s.
        val samples = 96_000
        val wav = Buffer().writeUtf8("RIFF").writeIntLe(36 + samples * 2).writeUtf8("WAVEfmt ").writeIntLe(16)
            .writeShortLe(1).writeShortLe(1).writeIntLe(16_000).writeIntLe(32_000).writeShortLe(2).writeShortLe(16)
            .writeUtf8("data").writeIntLe(samples * 2)
        for (i in 0 until samples) wav.writeShortLe(if (i in 16_000 until 28_800) (0.3 * sin(2 * PI * 300 * i / 16000.0) * 32767).toInt() else 0)
        val body = wav.readByteArray()
        val url = server.url("/live.wav").toString()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requested += request.path.orEmpty()
                return when (request.path) {
                    "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1 group-title=\"央视\",CCTV1\n$url\n")
                    "/live.wav" -> MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "audio/wav")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "home", url = server.url("/list.m3u").toString())))
        val channel = Channel(name = "CCTV1", group = "央视", streams = ChannelLineList(listOf(ChannelLine(url))))
        AppSettings.saveChannels(SavedChannelList(listOf(ChannelFavorite(groupName = "央视", channel = channel))))

        val screen = ScreenTree()
        screen.awaitThat { "CCTV1" in it }
        // The carousel's play button, the first clickable of the dashboard.
        screen.click(screen.clickables().first())
        assertEquals(Routes.PLAYER, screen.activity.navController!!.currentDestination?.route)
        screen.awaitThat { texts -> "/live.wav" in requested && texts.any { Regex("""\d\d:\d\d:\d\d / \d\d:\d\d:\d\d""").matches(it) } }
        screen.awaitThat {
            screen.activity.window.decorView.subtitleViews().any { view ->
                ReflectionHelpers.getField<List<Cue>?>(view, "cues").orEmpty().any { it.text.toString() == "300hz" }
            }
        }
        screen.close()
    }
}
