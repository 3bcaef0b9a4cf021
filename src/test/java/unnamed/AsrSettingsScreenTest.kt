/*
 * Renders Routes.SETTINGS_ASR in a ScreenTree on a 1280 × 3000 dp screen, and finds and clicks
 * nodes by their visible text. Downloads go to AsrReleaseServer. The first click on a model row
 * starts its download; once the model is installed, a second click on the same row selects it.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.AsrReleaseServer
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

/** The ASR settings route: its switches saved in AppSettings, the catalog by category, a model downloaded from its row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h3000dp")
class AsrSettingsScreenTest {
    private val releases = AsrReleaseServer()

    @After
    fun tearDown() = releases.close()

    @Test
    fun showsTheCatalogAndDownloadsAModelFromItsRow() {
        AppSettings.asrDownloadBaseUrl = releases.baseUrl
        val screen = ScreenTree(Routes.SETTINGS_ASR)
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("语音识别", "云端", "中文", "Gemini Live Translate (云端)", "Paraformer 中文小型")))

        screen.click("启用语音识别")
        assertTrue(AppSettings.asrEnabled)

        val model = AsrModelCatalog.findById("paraformer-zh-small")!!
        screen.click(model.name)
        // Polls up to 10 s, idling the screen every 20 ms so the download can finish and the row
        // can update. A timeout does not fail here; the state and row asserts below do.
        val end = System.currentTimeMillis() + 10_000
        while (!AsrModelManager.isInstalled(model) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            screen.idle()
        }
        screen.idle()
        assertEquals(AsrModelManager.DownloadState.Done(model.id), AsrModelManager.state.value)
        // The texts are taken from the model's name onward, so row[2] is the status shown two
        // entries after the name.
        val row = screen.texts().let { it.subList(it.indexOf(model.name), it.size) }
        assertEquals("已安装", row[2])

        screen.click(model.name)
        assertEquals(model.id, AppSettings.asrModelId)
        screen.close()
    }
}
