/*
 * Selects each translator through AppSettings, points it at a local test server and calls
 * Translators.current().load. It expects the translation on good credentials and null on bad ones.
 * As the expected strings show, these servers reverse the words and prefix the target language,
 * line by line.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BaiduTranslateServer
import standin.MTranServerStandIn
import standin.TencentTranslateServer

/**
 * The text translators against their stand-in APIs on 127.0.0.1, each chosen by the translation-engine setting
 * (AsrCaptureTest shows the chosen one translating the player's recognized lines).
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorsTest {
    private fun load(text: String, from: String, to: String): String? = runBlocking { Translators.current()!!.load(text, from, to) as String? }

    @Test
    fun baiduTokenIsKeptUntilADayBeforeItExpires() {
        AppSettings.translatorName = "baidu"
        AppSettings.baiduAppId = "id"
        AppSettings.baiduSecret = "secret"
        // A token lasting 2592000 s (30 days) serves both calls, so there is one fetch. A token
        // lasting 3600 s is already within a day of expiring, so the second call fetches again,
        // for two fetches.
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
            // The settings hold a secret this server does not accept, so load gives null and no
            // token request is counted.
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
            // A secret that does not match the server's fails the signature check, so load gives
            // null.
            assertNull(load("hello world", "auto", "zh"))
        }
    }

    @Test
    fun mtranserverTakesTheBearerKeyAndItsLanguageCodes() {
        MTranServerStandIn("k").use { server ->
            AppSettings.translatorName = "mtranserver"
            // The server address is stored without its scheme and with a trailing slash, and the
            // translator must still reach it.
            AppSettings.mtranserverUrl = server.baseUrl.removePrefix("http://") + "/"
            AppSettings.mtranserverToken = "k"
            // The yue code comes back under the server's zh-Hant.
            assertEquals("zh-Hant: world hello", load("hello world", "en", "yue"))
            AppSettings.mtranserverToken = "bad"
            assertNull(load("hello world", "en", "yue"))
        }
    }
}
