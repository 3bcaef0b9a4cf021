// Stand-in for the release host of the native player cores (the app's URL names a placeholder host): a small HTTP
// server on 127.0.0.1 for tests and tries; AppSettings.nativeLibBaseUrl = "$baseUrl/releases/download/" points the
// app at it. A release link redirects to an asset path, as a release host does; the asset is a tar.bz2 archive of
// stand-in library files (see NativeLibraries.kt) under the ABI's folder, built the same way each time so that its
// SHA-256 is the one NativeLib pins.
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
import unnamed.NativeLib

class NativeCoreServer : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val name = path.substringAfterLast('/')
        // <artifact>-<version>-<abi>.tar.bz2
        val lib = NativeLib.entries.firstOrNull { name.startsWith("${it.artifactName}-${it.version}-") }
        val abi = lib?.let { name.removePrefix("${it.artifactName}-${it.version}-").removeSuffix(".tar.bz2") }
        when {
            lib == null || abi !in ABIS -> exchange.sendResponseHeaders(404, -1)
            path.startsWith(RELEASES) -> {
                exchange.responseHeaders.add("Location", "$baseUrl$ASSETS$name")
                exchange.sendResponseHeaders(302, -1)
            }
            path.startsWith(ASSETS) -> {
                val body = archive(lib, abi!!)
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    override fun close() = server.stop(0)

    companion object {
        private const val RELEASES = "/releases/download/"
        private const val ASSETS = "/release-assets/"
        val ABIS = listOf("arm64-v8a", "armeabi-v7a", "x86_64", "x86")

        /** The core's libraries for the ABI, each a stand-in file, in a tar.bz2 archive (no dates or owners). */
        fun archive(lib: NativeLib, abi: String): ByteArray {
            val bytes = ByteArrayOutputStream()
            TarArchiveOutputStream(BZip2CompressorOutputStream(bytes)).use { tar ->
                for (name in lib.libs) {
                    val data = "stand-in native library $abi/$name\n".toByteArray()
                    tar.putArchiveEntry(TarArchiveEntry("$abi/$name").apply {
                        size = data.size.toLong()
                        modTime = java.util.Date(0)
                        userName = ""
                        groupName = ""
                    })
                    tar.write(data)
                    tar.closeArchiveEntry()
                }
            }
            return bytes.toByteArray()
        }
    }
}
