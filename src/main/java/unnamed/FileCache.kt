/*
 * Keeps text or stream content in one file, at an absolute path or one under AppGlobals.filesDir,
 * and refreshes it through a caller-supplied fetch when it is missing, blank or judged expired.
 * The text path reads the file, asks isExpired with the file's modification time, and falls back
 * to stale text if fetch throws. The stream path holds a per-path coroutine Mutex and then an OS
 * file lock on a sibling ".lock" file, so refreshes in this process and in other processes run one
 * at a time. Writes go through a temp file that is renamed over the cache file.
 */
package unnamed

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class FileCache(val path: String, val absolute: Boolean = false) {
    companion object {
        /**
         * Shared by all instances and keyed by lock file path, so two caches on the same file
         * share one Mutex.
         */
        private val locks = ConcurrentHashMap<String, Mutex>()
    }

    init {
        // Creating the parent directory here lets writeText and createTempFile in writeStream
        // assume it exists.
        file.parentFile?.let { directory ->
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
    }

    /**
     * Built anew on each access from path and absolute.
     */
    val file: File
        get() {
            return if (absolute) {
                File(path)
            } else {
                File(AppGlobals.filesDir, path)
            }
        }

    suspend fun isFresh(maxAgeMs: Long): Boolean = withContext(Dispatchers.IO) {
        // A negative maxAgeMs makes any existing file fresh; with maxAgeMs 60000 and a file
        // modified 30000 ms ago, this gives true.
        file.exists() && (maxAgeMs < 0 || (System.currentTimeMillis() - file.lastModified()) < maxAgeMs)
    }

    /**
     * Delete this cache file
     */
    open suspend fun delete(): Any = withContext(Dispatchers.IO) {
        try {
            // The result is delete's Boolean, or Unit when an exception is caught, hence the Any
            // type.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun readText(): String? = withContext(Dispatchers.IO) {
        if (file.exists()) {
            return@withContext file.readText()
        }

        return@withContext null
    }

    suspend fun readStream(): InputStream? = withContext(Dispatchers.IO) {
        val cacheFile = file

        if (cacheFile.exists()) {
            return@withContext cacheFile.inputStream()
        }

        return@withContext null
    }

    suspend fun readIfFresh(ttl: Long, fetch: suspend () -> String): String? {
        // With ttl 1000 and a file modified 1500 ms ago, 1500 >= 1000, so the value is refetched.
        return getOrUpdateString({ fetchedAt, _ ->
            System.currentTimeMillis() - fetchedAt >= ttl
        }, fetch)
    }

    suspend fun getOrUpdateString(
        isExpired: (fetchedAt: Long, value: String?) -> Boolean,
        fetch: suspend () -> String
    ): String? {
        /**
         * Try loading from cache
         */
        val cached = readText()
        val cacheValue = cached.takeIf {
            // A missing file gives null here whatever isExpired returns.
            !isExpired(file.lastModified(), it)
        }

        /**
         * Return cache if present and not expired
         */
        if (!cacheValue.isNullOrBlank()) {
            return cacheValue
        }

        /**
         * Fetch fresh value
         */
        try {
            val freshValue = fetch()
            /**
             * Save to cache
             */
            writeText(freshValue)

            return freshValue
        } catch (e: Exception) {
            /**
             * If fetch failed, fallback to stale cache if present
             */
            if (!cached.isNullOrBlank()) {
                // Stale or even expired text is preferred over the failure; only with no usable
                // text does the exception propagate.
                return cached
            }

            throw e
        }
    }

    suspend fun getOrUpdateStream(
        ttl: Long,
        fetch: suspend () -> InputStream
    ): InputStream {
        return getOrUpdateFile({ fetchedAt, _ ->
            System.currentTimeMillis() - fetchedAt >= ttl
        }, fetch)
    }

    suspend fun getOrUpdateFile(
        isExpired: (fetchedAt: Long, value: InputStream?) -> Boolean,
        fetch: suspend () -> InputStream
    ): InputStream = withContext(Dispatchers.IO) {
        val cacheFile = file

        // Taken before waiting on the locks, so a file modified at or after this moment was
        // written by an earlier lock holder and is reused without asking isExpired.
        val synchronizedAt = System.currentTimeMillis()
        val lockPath = cacheFile.absolutePath + ".lock"
        val threadLock = synchronized(locks) {
            locks.getOrPut(lockPath) { Mutex() }
        }

        threadLock.withLock {
            val lockFile = File(lockPath)
            val lockDir = lockFile.parentFile

            if (lockDir != null && !lockDir.exists()) {
                lockDir.mkdirs()
            }

            RandomAccessFile(lockFile, "rw").channel.use { channel ->
                val fileLock = channel.lock()
                try {
                    var fileStream: InputStream? = readStream()

                    // Another process may have refreshed the file while we waited for the lock
                    val updatedMeanwhile = cacheFile.exists() && cacheFile.length() > 0 &&
                        cacheFile.lastModified() >= synchronizedAt

                    val expired = !updatedMeanwhile && isExpired(cacheFile.lastModified(), fileStream)

                    if (expired) {
                        fileStream?.close()
                        fileStream = null
                    }

                    // The open stream only proves the file exists and is non-empty; it is closed,
                    // and a new one is opened after both locks are released.
                    if (fileStream != null && cacheFile.length() != 0L) {
                        fileStream.close()
                    } else {
                        fileStream?.close()

                        val freshStream = fetch()
                        /**
                         * Now write to file
                         */
                        writeStream(freshStream)
                    }
                } finally {
                    fileLock.release()
                }
            }
        }

        // Reads outside the locks; the !! throws if the file is gone by then.
        readStream()!!
    }

    fun lastModified(): Long {
        return file.lastModified()
    }

    /**
     * Write file to disk
     */
    suspend fun writeText(string: String) {
        withContext(Dispatchers.IO) {
            file.writeText(string)
        }
    }

    /**
     * Write stream to disk
     */
    suspend fun writeStream(inputStream: InputStream) {
        withContext(Dispatchers.IO) {
            val cacheFile = file
            // createTempFile needs a prefix of at least three characters; placing it in the cache
            // file's directory keeps the rename on one filesystem.
            val tempFile = File.createTempFile(
                cacheFile.name.takeIf { it.length >= 3 } ?: "cache",
                ".tmp",
                cacheFile.absoluteFile.parentFile
            )

            try {
                /**
                 * First write to temp file
                 */
                inputStream.use { src ->
                    tempFile.outputStream().use { dst ->
                        src.copyTo(dst)
                    }
                }

                /**
                 * Replace the existing file
                 */
                if (!tempFile.renameTo(cacheFile)) {
                    // Some platforms refuse to rename onto an existing file, so the target is
                    // deleted and the rename retried once; check throws IllegalStateException if
                    // it still fails.
                    if (cacheFile.exists()) {
                        cacheFile.delete()
                    }

                    check(tempFile.renameTo(cacheFile)) {
                        "Failed to replace cache file: ${cacheFile.absolutePath}"
                    }
                }
            } finally {
                // After a successful rename the temp file no longer exists, so this removes only
                // leftovers from a failed copy or rename.
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }
        }
    }
}
