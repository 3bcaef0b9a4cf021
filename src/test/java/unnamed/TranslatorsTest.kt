package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BaiduTranslateServer
import standin.MTranServerStandIn
import standin.TencentTranslateServer

/** The text translators against their stand-in APIs on 127.0.0.1, chosen by the translation-engine setting. */
@RunWith(RobolectricTestRunner::class)
class TranslatorsTest {
    private fun load(text: String, from: String, to: String): String? = runBlocking { Translators.current()!!.load(text, from, to) as String? }

    /** A streaming recognizer that hears one final line per chunk. */
    private class OneLine(private val text: String) : AudioSink {
        override fun acceptWaveform(samples: FloatArray, sampleRate: Int) {}
        override fun getResult() = TranscriptionResult(text, isFinal = true)
        override fun release() {}
    }

    private fun pipelineEvent(): SubtitleEvent = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val pipeline = AsrPipeline(OneLine("guten Morgen"), scope).apply { start() }
        try {
            val event = scope.async(start = CoroutineStart.UNDISPATCHED) { pipeline.events.first() }
            // Fed until the pipeline's collector has started and the line came out.
            withTimeout(10_000) { while (!event.isCompleted) { pipeline.feed(AudioChunk(ByteArray(3200), 16000, 1, 0L)); delay(50) } }
            event.await()
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun chosenEngineTranslatesTheRecognizedLines() {
        MTranServerStandIn("k").use { mtran ->
            BaiduTranslateServer("id", "secret").use { baidu ->
                assertNull(pipelineEvent().translatedText)
                AppSettings.mtranserverUrl = mtran.baseUrl
                AppSettings.mtranserverToken = "k"
                AppSettings.baiduAppId = "id"
                AppSettings.baiduSecret = "secret"
                AppSettings.baiduEndpoint = baidu.baseUrl
                AppSettings.translatorName = "mtranserver"
                assertEquals("en: Morgen guten", pipelineEvent().translatedText)
                AppSettings.translatorName = "baidu"
                AppSettings.liveLanguage = "ja"
                assertEquals("ja: Morgen guten", pipelineEvent().translatedText)
                assertEquals(1, baidu.tokenRequests.get())
            }
        }
    }

    @Test
    fun baiduTokenIsKeptUntilADayBeforeItExpires() {
        AppSettings.translatorName = "baidu"
        AppSettings.baiduAppId = "id"
        AppSettings.baiduSecret = "secret"
        for ((expiresIn, fetches) in listOf(2592000L to 1, 3600L to 2)) {
            BaiduTranslateServer("id", "secret", expiresIn).use { server ->
                AppSettings.baiduEndpoint = server.baseUrl
                assertEquals("zh: two one", load("one two", "en", "zh"))
                assertEquals("zh: b a\nzh: c", load("a b\nc", "en", "zh"))
                assertEquals(fetches, server.tokenRequests.get())
            }
        }
        BaiduTranslateServer("id", "other").use { server ->
            AppSettings.baiduEndpoint = server.baseUrl
            assertNull(load("one two", "en", "zh"))
            assertEquals(0, server.tokenRequests.get())
        }
    }

    @Test
    fun tencentRequestIsSigned() {
        TencentTranslateServer("AKID", "secret").use { server ->
            AppSettings.translatorName = "tencent"
            AppSettings.tencentAppId = "AKID"
            AppSettings.tencentSecret = "secret"
            AppSettings.tencentEndpoint = server.baseUrl
            assertEquals("zh: world hello", load("hello world", "auto", "zh"))
            AppSettings.tencentSecret = "wrong"
            assertNull(load("hello world", "auto", "zh"))
        }
    }

    @Test
    fun mtranserverTakesTheBearerKeyAndItsLanguageCodes() {
        MTranServerStandIn("k").use { server ->
            AppSettings.translatorName = "mtranserver"
            AppSettings.mtranserverUrl = server.baseUrl.removePrefix("http://") + "/"
            AppSettings.mtranserverToken = "k"
            assertEquals("zh-Hant: world hello", load("hello world", "en", "yue"))
            AppSettings.mtranserverToken = "bad"
            assertNull(load("hello world", "en", "yue"))
        }
    }
}
