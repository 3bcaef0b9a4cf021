/*
 * Keeps model files in an asr_models folder under the app's files directory: it checks which
 * catalog models are present, downloads a model's .tar.bz2 archive over HTTP, unpacks it there and
 * publishes each step through one shared state flow. downloadModel drives the path: the URL is
 * rewritten by applyGithubProxy and onDownloadHost, fetched by downloadWithRedirects, unpacked by
 * extractTarBz2, and state moves from Downloading through Extracting to Done or Error. One state
 * serves every model, so observers tell runs apart by the model id each state carries.
 */
package unnamed

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream

object AsrModelManager {
    /**
     * Null until the first isChinaLocale call, after which the answer is kept for the object's
     * lifetime, so a later change of the default locale is not seen.
     */
    private var cachedChinaLocale: Boolean? = null
    fun isChinaLocale(): Boolean {
        val cached = cachedChinaLocale
        if (cached != null) return cached
        val locale = Locale.getDefault()
        // Only the country code counts, so a Chinese-language locale with another country or no
        // country gives false.
        val isChina = locale.country == "CN"
        cachedChinaLocale = isChina
        Log.i("ASRModelManager", "Chinese mainland detected: $isChina (locale=${locale.country})")
        return isChina
    }

    fun applyGithubProxy(url: String): String {
        // A non-blank base URL wins over the proxy: the request goes to that host even in a CN
        // locale.
        if (AppSettings.asrDownloadBaseUrl.isNotBlank()) return onDownloadHost(url)
        // Only github.com HTTPS links in a CN locale get the proxy prefix; every other URL is
        // returned unchanged.
        if (!url.startsWith("https://github.com/") || !isChinaLocale()) return url
        val proxied = "https://ghfast.top/$url"
        Log.i("ASRModelManager", "Using GitHub proxy for: $url")
        return proxied
    }

    /**
     * [url] with the scheme and host of AppSettings.asrDownloadBaseUrl in place of its own, when that is set
     * (tests and tries point it at a local server).
     */
    fun onDownloadHost(url: String): String {
        val base = AppSettings.asrDownloadBaseUrl.trim().trimEnd('/')
        return if (base.isEmpty()) url else base + java.net.URI(url).rawPath
    }

    private val mutableState =
            MutableStateFlow<DownloadState>(DownloadState.Idle)
    val state: StateFlow<DownloadState> = mutableState

    /**
     * Recomputed on each access; only downloadModel creates the directory.
     */
    val modelsDirectory: File
        get() = File(AppGlobals.filesDir, "asr_models")

    fun isInstalled(model: ModelSpec): Boolean {
        // Bundled models count as installed without any file check.
        if (model.isBundled) return true
        return File(modelsDirectory, model.fileName).exists()
    }

    fun getModelFile(model: ModelSpec): File? {
        val file = File(modelsDirectory, model.fileName)
        return if (file.exists()) file else null
    }

    fun findInstalledModel(preferredSlug: String?): ModelSpec? {
        // Bundled models are excluded, so null means nothing has been downloaded even when a
        // bundled model exists.
        val models =
                AsrModelCatalog.models.filter { it.isSupported && !it.isBundled && isInstalled(it) }
        if (models.isEmpty()) return null

        if (!preferredSlug.isNullOrBlank()) {
            val match = models.find { it.slug == preferredSlug }
            if (match != null) return match
        }

        // When the slug is blank or has no match, the first installed model in catalog order is
        // returned.
        return models.first()
    }

    fun deleteModelFile(model: ModelSpec): Boolean {
        val file = File(modelsDirectory, model.fileName)
        // deleteRecursively removes fileName whether it is a single file or an extracted directory
        // tree.
        return file.deleteRecursively()
    }

    /**
     * Downloads [urlStr] to [dest], following redirects manually and reporting progress.
     */
    private fun downloadWithRedirects(urlStr: String, dest: File, onProgress: (Float) -> Unit) {
        var currentUrl = urlStr
        var connection: HttpURLConnection? = null
        var redirects = 0
        // Up to five redirects are followed; a redirect without a Location header ends the loop,
        // and that response is the one read below.
        while (redirects < 5) {
            connection = URL(currentUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 30_000
            connection.readTimeout = 120_000
            // Automatic following is off, so the loop itself sees 301, 302 and 307 responses.
            connection.instanceFollowRedirects = false
            when (connection.responseCode) {
                HttpURLConnection.HTTP_MOVED_PERM,
                HttpURLConnection.HTTP_MOVED_TEMP,
                307 -> { // temporary redirect
                    currentUrl = connection.getHeaderField("Location") ?: break
                    connection.disconnect()
                    redirects++
                }
                else -> break
            }
        }
        if (connection == null) {
            ErrorReporter.report("Failed to establish connection")
            return
        }

        // This is -1 when the server sends no length, and then onProgress is never called.
        val totalBytes = connection.contentLengthLong
        try {
            connection.inputStream.use { input ->
                FileOutputStream(dest).use { output ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var totalRead = 0L
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        // For example, 4096 of 16384 bytes read gives 0.25; coerceIn caps the
                        // value at 1 if more bytes arrive than were announced.
                        if (totalBytes > 0) onProgress((totalRead.toFloat() / totalBytes).coerceIn(0f, 1f))
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    suspend fun downloadModel(model: ModelSpec) {
        withContext(Dispatchers.IO) {
            // A model that is already present goes straight to Done without any network access.
            if (isInstalled(model)) {
                mutableState.value = DownloadState.Done(model.id)
                return@withContext
            }

            val targetDir = modelsDirectory
            targetDir.mkdirs()

            val archiveFile = File(targetDir, "${model.id}.tar.bz2")
            try {
                mutableState.value = DownloadState.Downloading(0f, model.id)

                downloadWithRedirects(applyGithubProxy(model.downloadUrl), archiveFile) { progress ->
                    mutableState.value = DownloadState.Downloading(progress, model.id)
                }

                mutableState.value = DownloadState.Extracting(model.id)
                // An entry that escapes the target directory throws IOException here, and the
                // catch below cleans up and reports Error.
                extractTarBz2(archiveFile, targetDir)

                // Clean up archive after successful extraction
                archiveFile.delete()

                mutableState.value = DownloadState.Done(model.id)
                Log.i("ASRModelManager", "Model ${model.id} downloaded and extracted successfully")
            } catch (e: Exception) {
                // The partial archive and any partly extracted model are both removed, so
                // isInstalled cannot report a broken model as present.
                archiveFile.delete()
                deleteModelFile(model)
                SentryLogcatAdapter.e("ASRModelManager", "Failed to download model ${model.id}: ${e.message}", e)
                mutableState.value =
                        DownloadState.Error(model.id, e.message ?: "Unknown error")
            }
        }
    }

    private fun extractTarBz2(archive: File, targetDir: File) {
        TarArchiveInputStream(BZip2CompressorInputStream(BufferedInputStream(archive.inputStream()))).use { tarStream
            ->
            val rootPath = targetDir.canonicalPath
            while (true) {
                val entry = tarStream.nextEntry ?: break
                val file = File(targetDir, entry.name)
                // Entries must stay inside the target directory
                val entryPath = file.canonicalPath
                // Adding the separator rejects siblings that only share the prefix, such as
                // asr_models_x, as well as '../' entries that resolve above the root.
                if (entryPath != rootPath && !entryPath.startsWith(rootPath + File.separator)) {
                    throw IOException("Archive entry outside target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        // On the tar stream, read returns -1 at the end of the current entry, so
                        // this loop copies only that entry's bytes.
                        while (tarStream.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every state except Idle carries the model id it refers to.
     */
    sealed class DownloadState {
        data object Idle : DownloadState()
        data class Downloading(val progress: Float, val modelId: String) : DownloadState()
        data class Extracting(val modelId: String) : DownloadState()
        data class Done(val modelId: String) : DownloadState()
        data class Error(val modelId: String, val message: String) : DownloadState()
    }
}
