/*
 * Fetches one preview bitmap for a FrameRequest URL while limiting how many fetches run at once
 * and pacing how fast they start. getFirstFrame takes a permit from the current semaphore, calls
 * throttle, and then calls getUrlBitmap. On the IO dispatcher, getUrlBitmap opens an HTTP
 * connection with redirects turned off and branches on the status and content type. Redirects and
 * playlist entries recurse with a higher depth, images are decoded directly, and any other 200
 * body goes to MediaMetadataRetriever. The throttle window state is shared by all callers under a
 * lock, and failures are logged and turned into null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

internal object M3u8FrameLoader {

    // ── 默认配置提供者 ──────────────────────────────────
    private var configProvider: () -> LazyRenderConfig = ::defaultConfig
    /**
     * Only updateBatchSize reads this provider, so setting a new one does not change the semaphore
     * until updateBatchSize is called.
     */
    private var batchSizeProvider: () -> Int = ::defaultBatchSize

    private fun defaultConfig() = LazyRenderConfig()
    private fun defaultBatchSize() = 5

    fun setConfigProvider(provider: () -> LazyRenderConfig) { configProvider = provider }
    fun setBatchSizeProvider(provider: () -> Int) {
        batchSizeProvider = provider
    }
    // ─────────────────────────────────────────────────

    // 限制并发获取数量的信号量，许可数为 batchSize
    @Volatile private var batchSize = 5
    /**
     * updateBatchSize replaces this instance with a new one that has all its permits free, while
     * permits on the old instance stay held until release. For a time, more than batchSize fetches
     * can therefore run together.
     */
    @Volatile private var semaphore = Semaphore(batchSize)

    // 节流内部状态，加 @Volatile 保证线程可见性
    @Volatile private var lastRequestTime = 0L
    @Volatile private var requestCount = 0

    /**
     * With the defaults, throttle returns at once, because enabled is false and intervalMs is -1.
     */
    data class LazyRenderConfig(
        val enabled: Boolean = false,
        val batchSize: Int = 1,
        val intervalMs: Long = -1L
    )

    /**
     * 每次获取前调用，检查并执行节流逻辑。
     * 当前间隔内请求量 <= batchSize 时正常继续；
     * 超过 batchSize 时挂起 intervalMs 毫秒。
     * synchronized 确保多协程并发时计数与窗口重置的更新是原子的。
     */
    suspend fun throttle() {
        /**
         * The config is read on every call, so a change from the provider applies from the next
         * request on.
         */
        val config = configProvider()
        if(!config.enabled || config.intervalMs <= 0 || config.batchSize <= 0) return

        /**
         * This is a fixed window whose counter resets on the first call after intervalMs has
         * passed since the window began. Example: with batchSize 2 and intervalMs 1000, calls at
         * t=0, 10 and 20 get counts 1, 2 and 3, so the third waits 1000 ms. A call at t=1100
         * starts a new window with count 1.
         */
        val count = synchronized(this) {
            val now = System.currentTimeMillis()
            if (now - lastRequestTime >= config.intervalMs) {
                lastRequestTime = now
                requestCount = 0
            }
            ++requestCount
        }
        /**
         * The delay runs outside the lock, so other coroutines can still update the counter while
         * this one waits.
         */
        if (count > config.batchSize) delay(config.intervalMs)
    }

    suspend fun getFirstFrame(request: FrameRequest): Bitmap? {
        val currentSemaphore = semaphore
        // The permit is held through throttle's delay, so a request that is waiting also takes up
        // a concurrency slot.
        currentSemaphore.acquire()
        return try {
            throttle()
            try {
                getUrlBitmap(request)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("M3u8AnalysisUtil", "getFirstFrame: Failed to retrieve frame", e)
                null
            }
        } finally {
            currentSemaphore.release() // 释放获取时所用的同一个信号量
        }
    }

    fun copyWithUrl(request: FrameRequest, url: String): FrameRequest {
        // Only the host is compared, not the scheme or port. Moving to a different host drops
        // referer, origin and cookie but keeps userAgent. A malformed URL throws here, and
        // getUrlBitmap catches that.
        return if (URL(request.url).host == URL(url).host) {
            request.copy(url = url)
        } else {
            request.copy(url = url, referer = null, origin = null, cookie = null)
        }
    }

    /**
     * depth counts redirect hops and playlist hops together. Calls at depths 0 to 4 make requests,
     * and a call at depth 5 returns null.
     */
    private suspend fun getUrlBitmap(request: FrameRequest, depth: Int = 0): Bitmap? =
        withContext(Dispatchers.IO) {
            // 超过最大递归深度或 WebView 来源时不发起请求
            if (depth > 4 || request.source == FrameRequest.Source.WebView) return@withContext null
            var connection: HttpURLConnection? = null
            try {
                connection = (URL(request.url).openConnection() as HttpURLConnection).apply {
                    request.userAgent.nullIfBlank()?.let { setRequestProperty("User-Agent", it) }
                    request.referer.nullIfBlank()?.let { setRequestProperty("Referer", it) }
                    request.origin.nullIfBlank()?.let { setRequestProperty("Origin", it) }
                    request.cookie.nullIfBlank()?.let { setRequestProperty("Cookie", it) }
                    setRequestProperty("X-Request-Snapshot", "1")
                    // Redirects are followed by hand so that each hop passes through copyWithUrl
                    // and the depth limit.
                    instanceFollowRedirects = false
                    connectTimeout = 10000
                    readTimeout = 15000
                    connect()
                }

                // Any status other than 200 or 3xx gives null, including other 2xx codes.
                when (connection.responseCode) {
                    in 300..399 -> {
                        // Location is resolved against the current URL, so relative targets work.
                        // A missing header gives null.
                        val next = connection.getHeaderField("Location")
                            ?.let { URL(URL(request.url), it).toString() }
                            ?.takeIf { it.isNotEmpty() }
                        return@withContext if (next != null) {
                            getUrlBitmap(copyWithUrl(request, next), depth + 1)
                        } else null
                    }
                    200 -> {
                        // A missing content type becomes an empty string, so only the .m3u8 suffix
                        // check can send such a response to the playlist branch.
                        val mimeType = connection.contentType.orEmpty().lowercase()
                        return@withContext when {
                            mimeType.startsWith("image/") ->
                                connection.inputStream.use { BitmapFactory.decodeStream(it) }

                            mimeType.startsWith("text/") ||
                                "mpegurl" in mimeType ||
                                "x-mpegurl" in mimeType ||
                                request.url.endsWith(".m3u8", ignoreCase = true) -> {
                                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                                    // Each line that is not blank and not a # tag is taken as an
                                    // entry. Entries starting with "http" are used as they are,
                                    // and all others are resolved against the playlist URL.
                                    val urls = URL(request.url).let { baseUrl ->
                                        body.lineSequence()
                                            .map(String::trim)
                                            .filter { it.isNotEmpty() && !it.startsWith("#") }
                                            .map {
                                                if (it.startsWith("http")) {
                                                    it
                                                } else {
                                                    URL(baseUrl, it).toString()
                                                }
                                            }
                                    }

                                    // The sequence is lazy, so entries are tried in order and
                                    // fetching stops at the first one that yields a bitmap. An
                                    // empty playlist gives null.
                                    urls.firstNotNullOfOrNull { url ->
                                        getUrlBitmap(copyWithUrl(request, url), depth + 1)
                                    }
                                }

                            else -> withContext(Dispatchers.IO) {
                                val retriever = MediaMetadataRetriever()
                                try {
                                    Log.d("M3u8AnalysisUtil", "getFirstFrame: ${request.url}")
                                    // The retriever opens the URL again by itself with the same
                                    // headers, and the body of the open connection is not used.
                                    retriever.setDataSource(
                                        request.url,
                                        buildMap {
                                            request.userAgent.nullIfBlank()?.let { put("User-Agent", it) }
                                            request.referer.nullIfBlank()?.let { put("Referer", it) }
                                            request.origin.nullIfBlank()?.let { put("Origin", it) }
                                            request.cookie.nullIfBlank()?.let { put("Cookie", it) }
                                        }
                                    )
                                    // This takes the frame nearest to time 0, and it may be null.
                                    retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
                                } finally {
                                    retriever.release()
                                }
                            }
                        }
                    }
                    else -> return@withContext null
                }
            } catch (e: Exception) {
                SentryLogcatAdapter.e("M3u8AnalysisUtil", "getUrlBitmap error: ${request.url}", e)
                return@withContext null
            } finally {
                // 空安全断开连接，避免异常路径下连接泄漏
                try {
                    // In recursive calls, this level's connection stays open until the nested call
                    // returns, so a chain of hops holds one connection per level.
                    connection?.disconnect()
                } catch (_: Exception) {
                }
            }
        }

    fun updateBatchSize() {
        // The size is kept at least 1 so the Semaphore constructor accepts it. The semaphore is
        // rebuilt only when the size really changes.
        val newSize = batchSizeProvider().coerceAtLeast(1)
        if (newSize != batchSize) {
            batchSize = newSize
            semaphore = Semaphore(batchSize)
        }
    }
}
