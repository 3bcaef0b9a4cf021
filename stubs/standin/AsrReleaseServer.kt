// Stand-in for the hosts the speech-recognition downloads come from (the sherpa-onnx release pages for models
// and VAD models, the runtime host): a small HTTP server on 127.0.0.1 for tests and tries. It serves a URL's
// path without its host, so the app reaches it by putting baseUrl in place of the host. Release links redirect
// to an asset path, as the real host does. Model archives hold stand-in model files for the sherpa-onnx
// stand-in; the runtime archive holds stand-in libraries, which the loader's pinned SHA-256 refuses.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream

class AsrReleaseServer : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The paths requested so far, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += path
        val name = path.substringAfterLast('/')
        when {
            path.startsWith(RELEASES) -> {
                exchange.responseHeaders.add("Location", "$baseUrl$ASSETS$name")
                exchange.sendResponseHeaders(302, -1)
            }
            path.startsWith(ASSETS) && name.endsWith(".tar.bz2") ->
                send(exchange, archive(modelFiles(name.removeSuffix(".tar.bz2"))))
            path.startsWith(ASSETS) && name.endsWith(".onnx") -> send(exchange, "stand-in VAD model $name\n".toByteArray())
            path.startsWith(RUNTIME) && ABIS.any { name.endsWith("-$it.tar.bz2") } -> {
                val abi = ABIS.first { name.endsWith("-$it.tar.bz2") }
                send(exchange, archive(LIBS.associate { "$abi/$it" to "stand-in $it\n" }))
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    private fun send(exchange: HttpExchange, body: ByteArray) {
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** One folder named after the archive with a file for each name the recognizer configs look for. */
    private fun modelFiles(dir: String): Map<String, String> =
        MODEL_FILES.associate { "$dir/$it" to "stand-in $it of $dir\n" } + ("$dir/tokens.txt" to TOKENS)

    override fun close() = server.stop(0)

    companion object {
        private const val RELEASES = "/k2-fsa/sherpa-onnx/releases/download/"
        private const val ASSETS = "/release-assets/"
        private const val RUNTIME = "/runtime/releases/download/"
        private val ABIS = listOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86")
        private val LIBS = listOf("libonnxruntime.so", "libsherpa-onnx-jni.so")
        private val MODEL_FILES = listOf(
            "model.int8.onnx", "encoder.onnx", "decoder.onnx", "joiner.onnx", "preprocess.onnx",
            "uncached_decode.onnx", "cached_decode.onnx",
        )
        private const val TOKENS = "<blk> 0\n<sos/eos> 1\n"

        /** A tar.bz2 archive of the given files (path to text). */
        fun archive(files: Map<String, String>): ByteArray {
            val bytes = ByteArrayOutputStream()
            TarArchiveOutputStream(BZip2CompressorOutputStream(bytes)).use { tar ->
                for ((path, text) in files) {
                    val data = text.toByteArray()
                    tar.putArchiveEntry(TarArchiveEntry(path).apply { size = data.size.toLong() })
                    tar.write(data)
                    tar.closeArchiveEntry()
                }
            }
            return bytes.toByteArray()
        }
    }
}
