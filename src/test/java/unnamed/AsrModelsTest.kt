/*
 * Exercises the model catalog and the download path of AsrModelManager and SherpaNativeLoader
 * against local servers. A good archive is installed, found, loaded and deleted. A corrupt
 * archive, one with an entry escaping the models folder, and one cut short each end in an Error
 * state with nothing installed. A runtime archive whose SHA256 differs is refused, and nothing is
 * kept. Before each test, asrDownloadBaseUrl points at AsrReleaseServer; some tests repoint it at
 * their own MockWebServer. Each outcome is read from the state flow after the suspending
 * downloadModel returns.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream
import android.os.Build
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import standin.AsrReleaseServer

@RunWith(RobolectricTestRunner::class)
class AsrModelsTest {
    private val releases = AsrReleaseServer()

    @After
    fun tearDown() = releases.close()

    @Before
    fun pointDownloadsAtTheLocalServer() {
        AppSettings.asrDownloadBaseUrl = releases.baseUrl
    }

    @Test
    fun catalogGroupsByLanguageAndFindsById() {
        val groups = AsrModelCatalog.modelsByCategory()
        // There is one group per ModelLanguage, in declaration order, holding 1 + 14 + 13 + 13 +
        // 13 = 54 models in all.
        assertEquals(ModelLanguage.values().toList(), groups.map { it.first })
        assertEquals(listOf(1, 14, 13, 13, 13), groups.map { it.second.size })
        assertEquals("paraformer", AsrModelCatalog.findById("paraformer-zh-small")!!.type)
        assertNull(AsrModelCatalog.findById("no-such-model"))
    }

    @Test
    fun downloadsInstallsAndDeletesAModel() = runBlocking {
        val model = AsrModelCatalog.findById("sense-voice-int8-2025")!!
        assertFalse(AsrModelManager.isInstalled(model))

        AsrModelManager.downloadModel(model)

        // Done carries the id of the model that finished.
        assertEquals(AsrModelManager.DownloadState.Done(model.id), AsrModelManager.state.value)
        // The release link answered with a redirect to the asset, which was followed.
        assertEquals(2, releases.requests.size)
        assertTrue(AsrModelManager.isInstalled(model))
        assertTrue(File(AsrModelManager.getModelFile(model), "tokens.txt").isFile)
        // The downloaded .tar.bz2 is removed once its contents are extracted.
        assertFalse(File(AsrModelManager.modelsDirectory, "${model.id}.tar.bz2").exists())
        // Installed models are found by slug, and null finds none, as checked at the end.
        assertEquals(model.id, AsrModelManager.findInstalledModel(model.slug)!!.id)
        // The engine initializes from the extracted files, which shows the install is usable and
        // not only present.
        assertTrue(SherpaOnnxAsrEngine(model).initialize())

        assertTrue(AsrModelManager.deleteModelFile(model))
        assertFalse(AsrModelManager.isInstalled(model))
        assertNull(AsrModelManager.findInstalledModel(null))
    }

    @Test
    fun refusesACorruptArchiveAndAnEntryOutsideTheModelsFolder() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("not an archive"))
            server.enqueue(
                MockResponse().setBody(Buffer().write(AsrReleaseServer.archive(mapOf("../escaped.txt" to "x")))),
            )
            AppSettings.asrDownloadBaseUrl = server.url("/").toString()
            val model = AsrModelCatalog.findById("whisper-tiny")!!

            AsrModelManager.downloadModel(model)
            assertTrue(AsrModelManager.state.value is AsrModelManager.DownloadState.Error)
            assertFalse(AsrModelManager.isInstalled(model))

            AsrModelManager.downloadModel(model)
            val error = AsrModelManager.state.value as AsrModelManager.DownloadState.Error
            assertTrue(error.message, error.message.contains("outside target directory"))
            // Had the entry been extracted, escaped.txt would sit in the parent of
            // modelsDirectory.
            assertFalse(File(AsrModelManager.modelsDirectory.parentFile, "escaped.txt").exists())
            // A failed download also leaves no archive behind.
            assertFalse(File(AsrModelManager.modelsDirectory, "${model.id}.tar.bz2").exists())
        }
    }

    @Test
    fun aModelArchiveCutShortLeavesTheModelNotInstalled() = runBlocking {
        val model = AsrModelCatalog.findById("whisper-tiny")!!
        // Both entries sit under model.fileName: tokens.txt is 1 byte and model.onnx is 2000
        // bytes.
        val files = mapOf("${model.fileName}/tokens.txt" to "t", "${model.fileName}/model.onnx" to "m".repeat(2000))
        // Decompressing gives the raw tar, so the cut below falls at a known tar offset.
        val tar = BZip2CompressorInputStream(AsrReleaseServer.archive(files).inputStream()).readBytes()
        // Cut inside the second file: the first one is already written when the archive ends.
        val cut = ByteArrayOutputStream().also { out -> BZip2CompressorOutputStream(out).use { it.write(tar, 0, 1600) } }
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(cut.toByteArray())))
            AppSettings.asrDownloadBaseUrl = server.url("/").toString()
            AsrModelManager.downloadModel(model)
        }
        assertTrue(AsrModelManager.state.value is AsrModelManager.DownloadState.Error)
        assertFalse(AsrModelManager.isInstalled(model))
    }

    @Test
    fun aRuntimeArchiveWithAnotherChecksumIsRefused() = runBlocking {
        // Only the x86_64 asset is requested, as the request list below shows.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("mips", "x86_64"))
        // Another test of this JVM may have loaded it.
        ReflectionHelpers.setStaticField(SherpaNativeLoader::class.java, "loaded", false)

        // load returns false on the mismatch, and the reason is left in SherpaNativeLoader.state.
        assertFalse(SherpaNativeLoader.load())

        val state = SherpaNativeLoader.state.value as SherpaNativeLoader.DownloadState.Error
        assertTrue(state.message, state.message.startsWith("SHA256 mismatch for x86_64"))
        assertEquals(
            listOf("/runtime/releases/download/sherpa-runtime-v1.13.4/sherpa-onnx-runtime-v1.13.4-x86_64.tar.bz2"),
            releases.requests,
        )
        // The `!!` requires sherpa_libs to exist, and it must be empty: nothing from the refused
        // archive is kept.
        assertEquals(emptyList<String>(), File(AppGlobals.filesDir, "sherpa_libs").list()!!.toList())
    }
}
