/*
 * Downloads per-ABI native library bundles as tar.bz2 archives, checks each archive against a
 * SHA-256 hash, unpacks it under the app's files directory and loads the resulting files. Each
 * NativeLib gets three things on first use: an observable LibStatus flow, a Mutex that makes its
 * load, delete and download run one at a time, and a loaded flag. startDownload runs on a
 * background scope and does its steps in this order: wipe the ABI directory, stream the archive to
 * a temp file while reporting progress, verify the hash, extract, then write a .version marker.
 * loadAndWait later accepts the files only if every listed file exists and the marker equals
 * lib.version.
 */
package unnamed

import android.os.Build
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
import org.videolan.libvlc.LibVLC
import standin.NativeLibraries

object NativeLibraryManager {

    /**
     * SupervisorJob keeps one failed download from cancelling the scope, so downloads of other
     * libraries keep running; IO dispatcher because download, hashing and extraction all block.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One status flow per library, created lazily with a status read from disk.
     */
    private val stateHolders = ConcurrentHashMap<NativeLib, MutableStateFlow<LibStatus>>()
    /**
     * One lock per library, so operations on different libraries can overlap while operations on
     * the same library cannot.
     */
    private val mutexes = ConcurrentHashMap<NativeLib, Mutex>()
    /**
     * Set true only after a successful loadAndWait and set false by deleteLibrary; a missing key
     * reads as not loaded.
     */
    private val loadedFlags = ConcurrentHashMap<NativeLib, Boolean>()

    private fun createStateHolder(lib: NativeLib): MutableStateFlow<LibStatus> {
        // The initial value comes from disk, so the first status access for a library does file
        // I/O on the caller's thread.
        return MutableStateFlow(computeStatus(lib))
    }

    private fun createMutex(): Mutex = Mutex()

    private fun getLibDir(lib: NativeLib): File =
        File(AppGlobals.filesDir, lib.dirName)

    /**
     * The base URL is prepended with no separator added; for example, artifactName "x", version
     * "1.2" and abi "arm64-v8a" append "x-v1.2/x-1.2-arm64-v8a.tar.bz2".
     */
    private fun buildUrl(lib: NativeLib, abi: String): String =
        AppSettings.nativeLibBaseUrl +
            "${lib.artifactName}-v${lib.version}/${lib.artifactName}-${lib.version}-$abi.tar.bz2"

    /**
     * SUPPORTED_ABIS is ordered by device preference, so this returns the most preferred ABI that
     * has a hash entry; if none match, error throws IllegalStateException, which callers turn into
     * an Error status or a failed download.
     */
    private fun pickAbi(lib: NativeLib): String {
        val abis = Build.SUPPORTED_ABIS ?: arrayOf()
        return abis.firstOrNull { it in lib.hashes }
            ?: error("No supported ABI for ${lib.name}: ${Build.SUPPORTED_ABIS?.joinToString()}")
    }

    /**
     * The marker sits in the library directory, not in an ABI subdirectory, and is written only
     * after extraction completes.
     */
    private fun getVersionFile(lib: NativeLib): File =
        File(getLibDir(lib), ".version")

    /**
     * Kotlin's getOrPut on a ConcurrentMap may run the initializer more than once under
     * contention, but every caller receives the single flow that was stored.
     */
    private fun getMutableStatus(lib: NativeLib): MutableStateFlow<LibStatus> =
        stateHolders.getOrPut(lib) { createStateHolder(lib) }

    private fun setStatus(lib: NativeLib, status: LibStatus) {
        getMutableStatus(lib).value = status
    }

    fun getStatus(lib: NativeLib): LibStatus = getMutableStatus(lib).value

    fun getStatusFlow(lib: NativeLib): StateFlow<LibStatus> =
        getMutableStatus(lib).asStateFlow()

    /**
     * A missing marker counts as a version mismatch; the result is returned without being
     * published to the flow.
     */
    private fun computeStatus(lib: NativeLib): LibStatus {
        val abi = try {
            pickAbi(lib)
        } catch (e: Exception) {
            return LibStatus.Error("No supported ABI")
        }
        val abiDir = File(getLibDir(lib), abi)
        val allExist = lib.libs.all { File(abiDir, it).exists() }
        if (!allExist) {
            return LibStatus.NotInstalled
        }
        val storedVersion = getVersionFile(lib).let { if (it.exists()) it.readText().trim() else "" }
        return if (storedVersion == lib.version) LibStatus.Installed else LibStatus.NotInstalled
    }

    /**
     * Uses the same rules as computeStatus but also publishes the result; Installed here means the
     * files are on disk, not that they have been loaded.
     */
    fun checkStatus(lib: NativeLib): LibStatus {
        val abi = try {
            pickAbi(lib)
        } catch (e: Exception) {
            return LibStatus.Error("No supported ABI")
        }
        val abiDir = File(getLibDir(lib), abi)
        val allExist = lib.libs.all { File(abiDir, it).exists() }
        val status = if (allExist) {
            val storedVersion = getVersionFile(lib).let { if (it.exists()) it.readText().trim() else "" }
            if (storedVersion == lib.version) LibStatus.Installed else LibStatus.NotInstalled
        } else {
            LibStatus.NotInstalled
        }
        setStatus(lib, status)
        return status
    }

    fun isLoaded(lib: NativeLib): Boolean = loadedFlags[lib] == true

    private fun getMutex(lib: NativeLib): Mutex =
        mutexes.getOrPut(lib) { createMutex() }

    /**
     * Runs under the library's mutex and returns true at once if already loaded. Otherwise it
     * resolves the ABI, requires every listed file, then requires a matching marker, and only
     * after that calls loadLibraries. Each failed step sets the status and returns false.
     */
    suspend fun loadAndWait(lib: NativeLib): Boolean {
        val mutex = getMutex(lib)
        mutex.withLock {
            if (isLoaded(lib)) return true
            val abi = try {
                pickAbi(lib)
            } catch (t: Throwable) {
                SentryLogcatAdapter.e("NativeLibraryManager", "Failed to resolve ABI for ${lib.label}: ${t.message}", t)
                setStatus(lib, LibStatus.Error(t.message ?: "No supported ABI"))
                return false
            }
            val abiDir = File(getLibDir(lib), abi)
            val allExist = lib.libs.all { File(abiDir, it).exists() }
            if (!allExist) {
                setStatus(lib, LibStatus.NotInstalled)
                SentryLogcatAdapter.w("NativeLibraryManager", "${lib.label} libs missing: $abiDir")
                return false
            }

            val versionFile = getVersionFile(lib)
            val storedVersion = if (versionFile.exists()) versionFile.readText().trim() else ""
            if (storedVersion != lib.version) {
                // Stale files and the marker are removed, so the next status check reports
                // NotInstalled and a fresh download is needed before loading can succeed.
                cleanDir(lib, abi)
                versionFile.delete()
                setStatus(lib, LibStatus.NotInstalled)
                SentryLogcatAdapter.w("NativeLibraryManager", "${lib.label} version mismatch: stored=$storedVersion expected=${lib.version}")
                return false
            }

            val result = loadLibraries(lib)
            if (result) {
                loadedFlags[lib] = true
                setStatus(lib, LibStatus.Installed)
                Log.i("NativeLibraryManager", "Loaded ${lib.label} from $abiDir")
            }
            return result
        }
    }

    /**
     * Files are loaded in lib.libs order, each by absolute path. pickAbi sits outside the try, so
     * an unsupported ABI throws to the caller instead of returning false. On success the status is
     * not changed here; loadAndWait sets it.
     */
    fun loadLibraries(lib: NativeLib): Boolean {
        val abi = pickAbi(lib)
        val abiDir = File(getLibDir(lib), abi)
        try {
            lib.libs.forEach { name -> NativeLibraries.load(File(abiDir, name).absolutePath) }
            Log.i("NativeLibraryManager", "Loaded ${lib.label} .so files from $abiDir")
            // For VLC only, LibVLC's private static flag is set afterwards; a failure there is
            // only logged and does not change the result.
            if (lib == NativeLib.VLC) {
                markLibVlcLoaded()
            }
            return true
        } catch (e: Throwable) {
            SentryLogcatAdapter.e("NativeLibraryManager", "Failed to load ${lib.label} .so files: ${e.message}", e)
            setStatus(lib, LibStatus.Error(e.message ?: "Unknown error"))
            return false
        }
    }

    // Flags LibVLC's native libraries as already loaded, since they came from the downloaded files.
    fun markLibVlcLoaded() {
        try {
            // The field is static, so a null receiver is passed to setBoolean.
            val field = LibVLC::class.java.getDeclaredField("sLoaded")
            field.isAccessible = true
            field.setBoolean(null, true)
            Log.i("NativeLibraryManager", "Marked LibVLC.sLoaded = true")
        } catch (e: Throwable) {
            SentryLogcatAdapter.w("NativeLibraryManager", "Failed to mark LibVLC.sLoaded: ${e.message}")
        }
    }

    /**
     * Does nothing when no ABI matches. Clearing the loaded flag makes a later loadAndWait run the
     * full check-and-load path again.
     */
    suspend fun deleteLibrary(lib: NativeLib) {
        val mutex = getMutex(lib)
        mutex.withLock {
            val abi = try {
                pickAbi(lib)
            } catch (e: Exception) {
                return
            }
            cleanDir(lib, abi)
            getVersionFile(lib).delete()
            loadedFlags[lib] = false
            setStatus(lib, LibStatus.NotInstalled)
            Log.i("NativeLibraryManager", "Deleted ${lib.label}")
        }
    }

    /**
     * Returns immediately; progress and outcome are reported only through the status flow. The
     * mutex is held for the whole download, so loadAndWait and deleteLibrary for the same library
     * wait until it finishes.
     */
    fun startDownload(lib: NativeLib) {
        scope.launch {
            val mutex = getMutex(lib)
            mutex.withLock {
                try {
                    val abi = pickAbi(lib)
                    val targetDir = File(getLibDir(lib), abi)
                    // Wiping first keeps files from an earlier partial attempt from mixing with
                    // the new ones.
                    cleanDir(lib, abi)
                    downloadSuspend(lib, abi, targetDir)
                    // The status is re-derived from disk, so success ends as Installed only if
                    // every file and the marker are present.
                    checkStatus(lib)
                } catch (t: Throwable) {
                    SentryLogcatAdapter.e("NativeLibraryManager", "Failed to download ${lib.label}: ${t.message}", t)
                    try {
                        // Partly extracted files are removed so they cannot pass the existence
                        // check later.
                        cleanDir(lib, pickAbi(lib))
                    } catch (e: Exception) {
                        // Cleanup is best effort.
                    }
                    setStatus(lib, LibStatus.Error(t.message ?: "Unknown error"))
                }
            }
        }
    }

    /**
     * The status moves from Downloading(0) through progress values to Verifying and then
     * Extracting. The temp file is deleted in the finally block on both success and failure. The
     * marker is written last, so it exists only after a complete extraction.
     */
    private suspend fun downloadSuspend(lib: NativeLib, abi: String, targetDir: File) = withContext(Dispatchers.IO) {
        getLibDir(lib).mkdirs()
        val tmpFile = File(getLibDir(lib), "$abi.tar.bz2.tmp")
        try {
            setStatus(lib, LibStatus.Downloading(0f))
            downloadFile(buildUrl(lib, abi), tmpFile) { progress -> reportProgress(lib, progress) }

            setStatus(lib, LibStatus.Verifying)
            val expectedHash = lib.hashes[abi] ?: throw IllegalStateException("No SHA256 entry for $abi")
            val actualHash = sha256(tmpFile)
            // sha256 yields lowercase hex, so the comparison ignores case in case the stored hash
            // is uppercase.
            if (!actualHash.equals(expectedHash, ignoreCase = true)) {
                throw IllegalStateException("SHA256 mismatch for ${lib.label} $abi: expected=$expectedHash actual=$actualHash")
            }

            setStatus(lib, LibStatus.Extracting)
            if (targetDir.exists()) targetDir.deleteRecursively()
            // Extraction goes into the library directory, not targetDir, so the archive's top
            // level must hold the ABI directory for the files to land where loadAndWait looks.
            extractTarBz2(tmpFile, getLibDir(lib))
            getVersionFile(lib).writeText(lib.version)
        } finally {
            tmpFile.delete()
        }
    }

    private fun cleanDir(lib: NativeLib, abi: String) {
        val targetDir = File(getLibDir(lib), abi)
        if (targetDir.exists()) {
            targetDir.deleteRecursively()
            SentryLogcatAdapter.w("NativeLibraryManager", "Cleaned ${lib.label} dir: $targetDir")
        }
    }

    private fun reportProgress(lib: NativeLib, progress: Float) {
        setStatus(lib, LibStatus.Downloading(progress))
    }

    /**
     * Decompresses and reads the archive as a stream, without a temporary tar file. Directory
     * entries are created, and file entries overwrite any existing file at that path.
     */
    private fun extractTarBz2(tarbz2: File, outputDir: File) {
        TarArchiveInputStream(BZip2CompressorInputStream(BufferedInputStream(tarbz2.inputStream()))).use { tar ->
            val rootPath = outputDir.canonicalPath
            var entry = tar.nextEntry
            while (entry != null) {
                val outFile = File(outputDir, entry.name)
                // Entries must stay inside the output directory
                val entryPath = outFile.canonicalPath
                // Example: with rootPath /data/files/lib, the entry "../x" resolves to
                // /data/files/x and aborts extraction; the separator suffix also rejects the
                // sibling /data/files/lib2.
                if (entryPath != rootPath && !entryPath.startsWith(rootPath + File.separator)) {
                    throw IOException("Archive entry outside target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    outFile.mkdirs()
                } else {
                    outFile.parentFile?.mkdirs()
                    FileOutputStream(outFile).use { fos ->
                        val buf = ByteArray(8 * 1024)
                        var n: Int
                        // tar.read returns -1 at the end of the current entry, not at the end of
                        // the archive.
                        while (tar.read(buf).also { n = it } != -1) {
                            fos.write(buf, 0, n)
                        }
                    }
                }
                entry = tar.nextEntry
            }
        }
    }

    /**
     * Follows 301, 302 and 307 responses that carry a Location header; any other code, including
     * 308, ends the loop. For an error status, reading inputStream throws IOException, which
     * startDownload catches and publishes.
     */
    private fun downloadFile(url: String, target: File, onProgress: (Float) -> Unit) {
        val maxRedirects = 5
        var currentUrl = url
        var con: HttpURLConnection? = null
        var redirectCount = 0

        // Redirects are followed by hand, up to five hops.
        while (redirectCount < maxRedirects) {
            con = URL(currentUrl).openConnection() as HttpURLConnection
            // Allows 30 seconds to connect and 120 seconds between reads.
            con.connectTimeout = 30_000
            con.readTimeout = 120_000
            // Automatic redirects are turned off so that each hop can be counted against
            // maxRedirects.
            con.instanceFollowRedirects = false

            val responseCode = con.responseCode
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                responseCode == 307) {
                val location = con.getHeaderField("Location") ?: break
                currentUrl = location
                con.disconnect()
                redirectCount++
            } else {
                break
            }
        }

        val finalCon = con ?: error("Failed to establish connection")
        // contentLengthLong is -1 when the server sends no length; progress is then not reported.
        val totalBytes = finalCon.contentLengthLong

        try {
            finalCon.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buf = ByteArray(8 * 1024)
                    var downloaded = 0L
                    var n: Int
                    while (input.read(buf).also { n = it } != -1) {
                        output.write(buf, 0, n)
                        downloaded += n
                        // With totalBytes 4_000_000, after 1_000_000 bytes this reports 0.25.
                        if (totalBytes > 0) onProgress((downloaded.toFloat() / totalBytes).coerceIn(0f, 1f))
                    }
                }
            }
        } finally {
            // Disconnecting in finally releases the connection even when reading or writing fails.
            finalCon.disconnect()
        }
    }

    /**
     * Hashes the file in 64 KiB chunks; each byte is formatted as two lowercase hex digits,
     * including negative bytes, giving 64 characters.
     */
    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { fis ->
            val buf = ByteArray(64 * 1024)
            var n: Int
            while (fis.read(buf).also { n = it } != -1) {
                digest.update(buf, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
