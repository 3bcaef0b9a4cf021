/*
 * Exercises NativeLibraryManager's download, checksum, install, load and delete cycle against
 * NativeCoreServer, which serves the core archives, with AppSettings.nativeLibBaseUrl pointed at a
 * server before each download. Installed files land under AppGlobals.filesDir in a per-library
 * folder that holds one subfolder per ABI and a .version file. Status is read both directly,
 * through checkStatus and getStatus, and as a flow, which downloaded waits on. The last test runs
 * the same cycle through the player components settings screen.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.NativeCoreServer
import top.fenvevik.mytv.tv.Routes
import top.fenvevik.mytv.tv.ScreenTree

@RunWith(RobolectricTestRunner::class)
class NativeLibraryManagerTest {
    private val cores = NativeCoreServer()

    @After
    fun tearDown() = cores.close()

    /** Starts a download from NotInstalled and waits for its end. */
    private suspend fun downloaded(lib: NativeLib): LibStatus {
        // This assertion makes every caller start from an uninstalled library, so the status
        // changes that follow come from this download.
        assertEquals(LibStatus.NotInstalled, NativeLibraryManager.checkStatus(lib))
        NativeLibraryManager.startDownload(lib)
        return withTimeout(20_000) {
            // first suspends until an end state arrives; Error counts as an end too, so a failed
            // download returns instead of running out the 20 second timeout.
            NativeLibraryManager.getStatusFlow(lib).first { it is LibStatus.Installed || it is LibStatus.Error }
        }
    }

    @Test
    fun downloadsVerifiesLoadsAndDeletesACore() = runBlocking {
        AppSettings.nativeLibBaseUrl = "${cores.baseUrl}/releases/download/"
        val lib = NativeLib.VLC
        // Nothing is installed yet, so loading fails before any download.
        assertFalse(NativeLibraryManager.loadAndWait(lib))

        assertEquals(LibStatus.Installed, downloaded(lib))
        // Robolectric's device lists armeabi-v7a alone; the archive's libraries landed under that folder.
        val abiDir = File(AppGlobals.filesDir, "vlc_libs/armeabi-v7a")
        assertEquals(lib.libs.toSet(), abiDir.list()!!.toSet())
        // No .tmp archive is left beside the ABI folder once the install is done.
        assertFalse(File(AppGlobals.filesDir, "vlc_libs/armeabi-v7a.tar.bz2.tmp").exists())

        assertTrue(NativeLibraryManager.loadAndWait(lib))
        assertTrue(NativeLibraryManager.isLoaded(lib))

        NativeLibraryManager.deleteLibrary(lib)
        assertFalse(abiDir.exists())
        assertFalse(NativeLibraryManager.isLoaded(lib))
        assertEquals(LibStatus.NotInstalled, NativeLibraryManager.getStatus(lib))
    }

    @Test
    fun refusesAnArchiveWhoseChecksumDiffers() = runBlocking {
        val lib = NativeLib.IJK
        // The VLC archive is served for an IJK request, so the bytes arrive but their SHA-256
        // differs from the one expected for IJK.
        val other = NativeCoreServer.archive(NativeLib.VLC, "armeabi-v7a")
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(other)))
            AppSettings.nativeLibBaseUrl = server.url("/releases/download/").toString()

            val status = downloaded(lib)

            assertTrue((status as LibStatus.Error).message.startsWith("SHA256 mismatch for IJK armeabi-v7a"))
            // A rejected archive leaves no ABI folder behind.
            assertFalse(File(AppGlobals.filesDir, "ijk_libs/armeabi-v7a").exists())
        }
    }

    @Test
    fun aChangedVersionOrAMissingLibraryIsNotLoaded() = runBlocking {
        AppSettings.nativeLibBaseUrl = "${cores.baseUrl}/releases/download/"
        val lib = NativeLib.IJK
        assertEquals(LibStatus.Installed, downloaded(lib))
        val versionFile = File(AppGlobals.filesDir, "ijk_libs/.version")
        // Overwriting .version with another version makes the install count as stale, which
        // checkStatus reports as NotInstalled and loadAndWait answers by removing the files.
        versionFile.writeText("0.0.1")

        assertEquals(LibStatus.NotInstalled, NativeLibraryManager.checkStatus(lib))
        assertFalse(NativeLibraryManager.loadAndWait(lib))
        // The stale files are gone, so a new download is needed.
        assertFalse(File(AppGlobals.filesDir, "ijk_libs/armeabi-v7a").exists())

        assertEquals(LibStatus.Installed, downloaded(lib))
        // Deleting one listed .so file is enough for loading to fail and for the status to fall
        // back to NotInstalled.
        File(AppGlobals.filesDir, "ijk_libs/armeabi-v7a/libijksdl.so").delete()
        assertFalse(NativeLibraryManager.loadAndWait(lib))
        assertEquals(LibStatus.NotInstalled, NativeLibraryManager.getStatus(lib))
    }

    @Test
    fun componentsScreenDownloadsAndDeletesACore() {
        AppSettings.nativeLibBaseUrl = "${cores.baseUrl}/releases/download/"
        NativeLibraryManager.checkStatus(NativeLib.VLC)
        val screen = ScreenTree(Routes.SETTINGS_PLAYER_COMPONENTS)
        // The status text is taken as the second text after the VLC row's title in the screen's
        // text list.
        fun vlcStatus() = screen.texts().let { it[it.indexOf("VLC组件") + 2] }
        assertEquals("未下载", vlcStatus())

        screen.click("VLC组件")
        val end = System.currentTimeMillis() + 20_000
        // Polls every 50 ms, idling the screen between reads, until the row shows installed or the
        // shared 20 second deadline passes.
        while (vlcStatus() != "已安装" && System.currentTimeMillis() < end) { Thread.sleep(50); screen.idle() }
        assertEquals("已安装", vlcStatus())

        screen.click("VLC组件")
        screen.clickInDialog("删除")
        while (vlcStatus() != "未下载" && System.currentTimeMillis() < end) { Thread.sleep(50); screen.idle() }
        assertEquals(LibStatus.NotInstalled, NativeLibraryManager.getStatus(NativeLib.VLC))
        // A screen left open would still collect the status flows that later tests change off the main looper.
        screen.close()
    }
}
