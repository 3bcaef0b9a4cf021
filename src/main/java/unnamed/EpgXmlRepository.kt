/*
 * Downloads an EPG XML feed for a Repository and serves it through a FileCache built on the
 * source's "xml" cache file. fetchXml gives getOrUpdateStream a loader that fetches the URL and
 * derives a format hint from the response headers. The loader then picks the first Interceptor
 * default whose matches accepts the URL and that hint, and returns that interceptor's stream.
 * Failures are logged and rethrown as NetworkException.
 */
package unnamed

import java.io.InputStream
import kotlin.time.measureTimedValue

class EpgXmlRepository(
    private val source: Repository
) : FileCache(
    source.cacheFile("xml")
) {
    private val logger = Logger.forTag("EpgXmlRepository")

    suspend fun fetchXml(): InputStream =
        getOrUpdateStream(0L) {
            logger.info(
                "开始获取节目单（${source.name}）xml: ${source.url}"
            )
            try {
                val timed = measureTimedValue {
                    source.url.fetchXmlResponse { response, request ->
                        val contentType = response.body?.contentType()?.toString()
                        val contentDisposition = response.header("content-disposition")
                        // Prefer whichever header hints at a gzip or xml payload
                        val formatHint = listOf(contentType, contentDisposition).firstOrNull {
                            it != null && (it.contains("gz", true) || it.contains("xml", true))
                        }
                        // first throws NoSuchElementException when no default matches. That
                        // exception, like a null body at !!, ends in the NetworkException below.
                        Interceptor.Companion.DEFAULTS.first { fetcher ->
                            fetcher.matches(request.url.toString(), formatHint)
                        }.let { fetcher ->
                            logger.info(
                                "使用节目单获取器：" + fetcher.javaClass.simpleName
                            )
                            fetcher.handle(response.body!!) as InputStream
                        }
                    }
                }
                logger.debug("获取节目单（${source.name}）xml成功", null, timed.duration)
                timed.value
            } catch (e: Exception) {
                logger.error("获取节目单（${source.name}）xml失败", e)
                throw NetworkException("获取节目单xml失败，请检查网络连接", e)
            }
        }
}
