/*
 * Downloads, verifies, unpacks and loads the sherpa-onnx native runtime for the device's ABI at
 * run time, and reports each phase through a StateFlow. load is the entry point. Under a mutex, it
 * picks the first device ABI that has a pinned artifact. Only when libonnxruntime.so or
 * libsherpa-onnx-jni.so is missing does it run downloadAndExtract, which chains downloadTo,
 * sha256Hex and extractTar on the IO dispatcher. It then registers the library folder with the app
 * class loader and java.library.path by reflection, and passes each .so by absolute path to
 * NativeLibraries.load. The loaded flag turns true only after the last library loads, so a failed
 * call can be retried.
 */
package unnamed

import android.os.Build
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream
import standin.NativeLibraries

/**
 * sherpa-onnx 原生库运行时按需加载器。
 *
 * 把对应 ABI 的运行时压缩包下载并解压到 sherpa_libs/ 目录，再用 System.load() 按绝对路径加载 .so。
 * 加载前通过反射把该目录插入 DexPathList 的 nativeLibraryDirectories / nativeLibraryPathElements，
 * 并加入 java.library.path。
 */
object SherpaNativeLoader {

    /**
     * Pairs a release version with the expected archive digest. The version forms both the
     * download URL and the on-disk folder name, and downloadAndExtract compares the digest.
     */
    data class RuntimeArtifact(val version: String, val sha256: String)

    /**
     * Pinned runtime version and archive SHA-256 for each supported ABI.
     */
    private val artifacts: Map<String, RuntimeArtifact> = mapOf(
        "arm64-v8a" to RuntimeArtifact(
            version = "1.13.4",
            sha256 = "b27d6ae81885f0c8840dd8c4c5ca5677f67578b7cb72545a2a08f3db99dd32ac",
        ),
        "armeabi-v7a" to RuntimeArtifact(
            version = "1.13.4",
            sha256 = "a8c599eaaf56b4af7aba9fb35f662a571a88b2ee35edbcc7f201498ccfd3cc9a",
        ),
        "x86" to RuntimeArtifact(
            version = "1.13.4",
            sha256 = "2e041b6ff5aa77bdd278c0bc71e1642844511e97e33f21913c72109fd0ee10c6",
        ),
        "x86_64" to RuntimeArtifact(
            version = "1.13.4",
            sha256 = "bc092cfd1302dd654c58f0e3bef30d93a0f2deb3295c9f5804b226594aee515f",
        ),
    )

    /**
     * States are published in the order Idle, Downloading, Extracting, Loading, then Ready or
     * Error. When the libraries are already on disk, load goes straight to Loading.
     */
    sealed class DownloadState {
        data object Idle : DownloadState()
        /**
         * progress is a fraction from 0 to 1, not a percentage.
         */
        data class Downloading(val progress: Float) : DownloadState()
        data object Extracting : DownloadState()
        data object Loading : DownloadState()
        data object Ready : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    /**
     * Serializes load so two callers never write the same temporary files at once. A second caller
     * waits, then sees loaded already set.
     */
    private val mutex = Mutex()
    /**
     * Stays at Error after a failure until the next load call overwrites it.
     */
    private val _state = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val state: StateFlow<DownloadState> = _state.asStateFlow()

    /**
     * Recomputed on each access. Every archive, staging folder and extracted version lives under
     * it.
     */
    private val libsDir: File get() = File(AppGlobals.filesDir, "sherpa_libs")

    private val abi: String
        get() {
            // SUPPORTED_ABIS lists the device's ABIs in preference order, so the first one with a
            // pinned artifact wins. A device reporting arm64-v8a and then armeabi-v7a gets
            // arm64-v8a.
            for (abi in Build.SUPPORTED_ABIS.orEmpty()) {
                if (artifacts.containsKey(abi)) return abi
            }
            // Throws IllegalStateException, which load catches and turns into an Error state.
            error("No supported ABI: ${Build.SUPPORTED_ABIS?.joinToString()}")
        }

    private fun artifactFor(abi: String): RuntimeArtifact =
        artifacts[abi] ?: error("No runtime artifact for ABI: $abi")

    /**
     * For arm64-v8a at version 1.13.4, this yields a path ending in
     * sherpa-runtime-v1.13.4/sherpa-onnx-runtime-v1.13.4-arm64-v8a.tar.bz2.
     */
    private fun artifactUrl(abi: String): String {
        val artifact = artifactFor(abi)

        return "https://downloads.example/runtime/releases/download/" +
            "sherpa-runtime-v${artifact.version}/" +
            "sherpa-onnx-runtime-v${artifact.version}-$abi.tar.bz2"
    }

    /**
     * The pinned URL is passed through AsrModelManager.onDownloadHost, and downloadTo fetches
     * whatever that returns.
     */
    private fun downloadUrl(abi: String): String = AsrModelManager.onDownloadHost(artifactUrl(abi))

    /**
     * getDeclaredField only sees fields declared on the class itself, so the loop walks up the
     * superclass chain. It returns null once it passes the top of the chain without a match.
     */
    private fun findField(cls: Class<*>?, name: String): Field? {
        var c = cls
        while (c != null) {
            try {
                return c.getDeclaredField(name)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        return null
    }

    /**
     * Reaches into the loader's pathList and prepends dir to its native search lists. Any
     * exception outside the inner block is logged and swallowed, so load continues either way.
     */
    private fun addToClassLoader(dir: File) {
        try {
            val classLoader = AppGlobals.context.classLoader
            val pathListField = findField(classLoader::class.java, "pathList")
                ?: throw NoSuchFieldException(
                    "pathList not found on ${classLoader::class.java.name}",
                )
            pathListField.isAccessible = true
            val pathList = pathListField.get(classLoader)

            val dirsField = pathList.javaClass.getDeclaredField("nativeLibraryDirectories")
            dirsField.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            val dirs = dirsField.get(pathList) as? java.util.ArrayList<File>
            // dir is inserted only when absent, so repeated calls add no duplicates. Index 0 puts
            // it ahead of the existing entries.
            if (dirs != null && dirs.none { it.absolutePath == dir.absolutePath }) {
                dirs.add(0, dir)
            }

            try {
                // If nativeLibraryPathElements is missing, the catch below ignores it, and only
                // nativeLibraryDirectories has been updated.
                val elementsField = pathList.javaClass.getDeclaredField("nativeLibraryPathElements")
                elementsField.isAccessible = true
                @Suppress("UNCHECKED_CAST")
                val elements = elementsField.get(pathList) as? Array<Any>
                if (elements != null) {
                    // This return, like the one taken when the path is already present, leaves the
                    // function before the success log below.
                    val elemCls = elements.javaClass.componentType ?: return
                    val pathField = elemCls.getDeclaredField("path")
                    pathField.isAccessible = true
                    val exists = elements.any { elem ->
                        pathField.get(elem)?.toString() == dir.absolutePath
                    }
                    if (exists) return
                    // Tries a (File, boolean, File) element constructor first and a single-File
                    // constructor second. If neither works, newElem is null and the array is left
                    // unchanged.
                    val newElem = try {
                        elemCls.getDeclaredConstructor(
                            File::class.java,
                            java.lang.Boolean.TYPE,
                            File::class.java,
                        ).also { it.isAccessible = true }.newInstance(dir, false, dir)
                    } catch (e: Exception) {
                        try {
                            elemCls.getDeclaredConstructor(File::class.java).also { it.isAccessible = true }
                                .newInstance(dir)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (newElem != null) {
                        try {
                            // Arrays cannot grow, so a one-larger array is built with the new
                            // element at index 0 and the old ones shifted up by one, then written
                            // back. For example, 2 existing elements become 3.
                            @Suppress("UNCHECKED_CAST")
                            val newArr = java.lang.reflect.Array.newInstance(
                                elemCls,
                                elements.size + 1,
                            ) as Array<Any>
                            newArr[0] = newElem
                            System.arraycopy(elements, 0, newArr, 1, elements.size)
                            elementsField.set(pathList, newArr)
                        } catch (e: NoSuchFieldException) {
                            // ignore
                        }
                    }
                }
            } catch (e: NoSuchFieldException) {
                // ignore
            }

            Log.i("SherpaNativeLoader", "Added ${dir.absolutePath} to ClassLoader native library path")
        } catch (e: Exception) {
            Log.e("SherpaNativeLoader", "Failed to add ${dir.absolutePath} to native library path: ${e.message}")
        }
    }

    /**
     * Appends dir to java.library.path unless it is already one of the property's separator-split
     * entries. It then sets Runtime's mLibPaths field to null by reflection.
     */
    private fun addToJavaLibraryPath(dir: File) {
        try {
            val separator = File.pathSeparatorChar
            val dirPath = dir.absolutePath
            val current = System.getProperty("java.library.path").orEmpty()
            val parts = current.split(separator)
            if (!parts.contains(dirPath)) {
                System.setProperty(
                    "java.library.path",
                    if (current.isEmpty()) dirPath else "$current$separator$dirPath",
                )
            }
            // Any Throwable from here on, including a missing mLibPaths field, is only logged. The
            // property change made above is kept.
            val rt = Runtime.getRuntime()
            val mLibPathsField = Runtime::class.java.getDeclaredField("mLibPaths")
            mLibPathsField.isAccessible = true
            mLibPathsField.set(rt, null)
            Log.i("SherpaNativeLoader", "Injected $dirPath into java.library.path")
        } catch (t: Throwable) {
            Log.e("SherpaNativeLoader", "Failed to inject $dir into java.library.path: ${t.message}")
        }
    }

    /**
     * Streams url into destination, following redirects by hand, and calls progress with fractions
     * as bytes arrive.
     */
    private fun downloadTo(
        url: String,
        destination: File,
        progress: (Float) -> Unit,
    ) {
        var conn: HttpURLConnection? = null
        var redirectUrl: String? = url
        // At most five requests are made. Each 301, 302 or 307 with a Location header replaces the
        // URL and drops that connection. Any other status, or a redirect without Location, ends
        // the loop and keeps that connection.
        for (i in 0 until 5) {
            conn = URL(redirectUrl).openConnection() as HttpURLConnection
            conn.connectTimeout = 30_000
            conn.readTimeout = 120_000
            // Redirects are followed by the loop above, so automatic following is off.
            conn.instanceFollowRedirects = false
            val code = conn.responseCode
            if (code == HttpURLConnection.HTTP_MOVED_PERM ||
                code == HttpURLConnection.HTTP_MOVED_TEMP ||
                code == 307
            ) {
                redirectUrl = conn.getHeaderField("Location") ?: break
                conn.disconnect()
            } else {
                break
            }
        }
        val c = conn ?: error("Failed to establish connection")
        // contentLengthLong is -1 when the server sends no length; progress is then not reported.
        val totalBytes = c.contentLengthLong
        // Progress stays within 0..1. With 4_000_000 total bytes, 1_000_000 read reports 0.25.
        try {
            // For an HTTP error status, inputStream throws an IOException, which reaches load
            // through downloadAndExtract.
            c.inputStream.use { input ->
                FileOutputStream(destination).use { out ->
                    val buf = ByteArray(8192)
                    var read: Int
                    var downloaded = 0L
                    while (input.read(buf).also { read = it } != -1) {
                        out.write(buf, 0, read)
                        downloaded += read
                        if (totalBytes > 0) progress((downloaded.toFloat() / totalBytes).coerceIn(0f, 1f))
                    }
                }
            }
        } finally {
            // Runs whether or not the copy succeeds.
            c.disconnect()
        }
    }

    /**
     * Decompresses the bzip2 stream and walks the tar entries, creating each entry's path under
     * targetDir and copying its bytes. After nextEntry, reads from tis return only that entry's
     * data and end with -1.
     */
    private fun extractTar(tar: File, targetDir: File) {
        TarArchiveInputStream(
            BZip2CompressorInputStream(
                tar.inputStream().buffered()
            )
        ).use { tis ->
            var entry = tis.nextEntry
            while (entry != null) {
                val dest = File(targetDir, entry.name)
                if (entry.isDirectory) {
                    dest.mkdirs()
                } else {
                    // Parent folders are created first because a file entry may come before, or
                    // without, its directory entry.
                    dest.parentFile?.mkdirs()
                    dest.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val read = tis.read(buf)
                            if (read == -1) break
                            out.write(buf, 0, read)
                        }
                    }
                }
                entry = tis.nextEntry
            }
        }
    }

    /**
     * Hashes the file in 64 KiB chunks. Each digest byte becomes two lowercase hex digits, giving
     * a 64-character string that downloadAndExtract compares case-insensitively.
     */
    private fun sha256Hex(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString(separator = "") { "%02x".format(it) }
    }

    /**
     * Any exception propagates to load, after the finally block has deleted the temporary archive
     * and the staging folder.
     */
    private suspend fun downloadAndExtract(abi: String, extractTarget: File) {
        withContext(Dispatchers.IO) {
            libsDir.mkdirs()
            val artifact = artifactFor(abi)
            // For arm64-v8a at 1.13.4, the archive is sherpa_libs/arm64-v8a-1.13.4.tar.bz2.tmp and
            // staging is sherpa_libs/arm64-v8a-1.13.4.tmp. Both sit beside the 1.13.4 version
            // folder, not inside it.
            val tarFile = File(libsDir, "$abi-${artifact.version}.tar.bz2.tmp")
            val stagingDir = File(libsDir, "$abi-${artifact.version}.tmp")
            try {
                _state.value = DownloadState.Downloading(0f)
                downloadTo(downloadUrl(abi), tarFile) { p ->
                    _state.value = DownloadState.Downloading(p)
                }
                // The digest is checked before anything is unpacked, so a mismatched archive never
                // touches extractTarget. check throws IllegalStateException.
                val actualSha256 = sha256Hex(tarFile)
                check(actualSha256.equals(artifact.sha256, ignoreCase = true)) {
                    "SHA256 mismatch for $abi: expected=${artifact.sha256} actual=$actualSha256"
                }
                _state.value = DownloadState.Extracting
                // Removes any earlier extraction so old files cannot mix with the new ones.
                if (extractTarget.exists()) extractTarget.deleteRecursively()
                stagingDir.deleteRecursively()
                // Entries are written relative to a staging directory and the ABI folder is moved
                // into place once complete. The archive's paths must begin with the ABI folder, or
                // the check in load will not find the libraries.
                val targetDir = extractTarget.parentFile ?: libsDir
                extractTar(tarFile, stagingDir)
                // Creates the version folder, such as sherpa_libs/1.13.4, so the rename has a
                // parent. An entry arm64-v8a/libonnxruntime.so lands in staging/arm64-v8a, and
                // that folder becomes 1.13.4/arm64-v8a.
                targetDir.mkdirs()
                File(stagingDir, extractTarget.name).renameTo(extractTarget)
            } finally {
                tarFile.delete()
                stagingDir.deleteRecursively()
            }
        }
    }

    /**
     * Volatile so callers outside the mutex see the value written inside load. Only load sets it.
     */
    @Volatile
    var loaded = false
        private set

    /**
     * 确保 sherpa-onnx 原生库已加载。
     * 如果本地不存在，则下载到 app 专用目录并解压，然后 System.load()。
     * 返回是否加载成功。
     */
    suspend fun load(): Boolean = mutex.withLock {
        // A non-local return out of withLock, which still releases the mutex.
        if (loaded) return true
        try {
            val abi = abi
            val artifact = artifactFor(abi)
            val extractRoot = File(libsDir, artifact.version)
            val abiDir = File(extractRoot, abi)
            val ortSo = File(abiDir, "libonnxruntime.so")
            val capiSo = File(abiDir, "libsherpa-onnx-c-api.so")
            val cxxSo = File(abiDir, "libsherpa-onnx-cxx-api.so")
            val jniSo = File(abiDir, "libsherpa-onnx-jni.so")

            // Only the onnxruntime and JNI libraries decide whether to download. The C and C++ API
            // libraries are loaded later only if present.
            val need = !ortSo.exists() || !jniSo.exists()
            if (need) {
                downloadAndExtract(abi, abiDir)
            }
            // Also catches a download that ran but did not produce the expected folder layout.
            check(ortSo.exists() && jniSo.exists()) { "Libs missing after extract: $abiDir" }

            // 把目录加入 ClassLoader 与 java.library.path
            addToClassLoader(abiDir)
            // Like addToClassLoader, this logs its own failures and never throws, so load goes on
            // to loading either way.
            addToJavaLibraryPath(abiDir)

            // 按绝对路径加载：ort 先加载，jni 最后加载。
            _state.value = DownloadState.Loading
            // If any of these calls throws, loaded stays false and state becomes Error. Libraries
            // earlier in this sequence have already been passed to NativeLibraries.load by then.
            NativeLibraries.load(ortSo.absolutePath)
            if (capiSo.exists()) NativeLibraries.load(capiSo.absolutePath)
            if (cxxSo.exists()) NativeLibraries.load(cxxSo.absolutePath)
            NativeLibraries.load(jniSo.absolutePath)
            loaded = true
            _state.value = DownloadState.Ready
            Log.i("SherpaNativeLoader", "Loaded sherpa-onnx native libs from $abiDir")
            true
        } catch (t: Throwable) {
            // Reached by any Throwable from the steps above, errors as well as exceptions, so the
            // call returns false instead of throwing. A later call will retry the whole sequence.
            Log.e("SherpaNativeLoader", "Failed to load sherpa-onnx native libs: ${t.message}", t)
            _state.value = DownloadState.Error(t.message ?: "Unknown error")
            false
        }
    }

    /** The name the recognizer setup calls load by. */
    suspend fun ensureLoaded(): Boolean = load()
}
