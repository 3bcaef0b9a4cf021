/*
 * Checks M3u8FrameLoader.getFirstFrame against a MockWebServer that starts when the test instance
 * is built and shuts down after each test. Responses are enqueued in the order the loader should
 * ask for them, and takeRequest reads the recorded requests back in that same order. Each test
 * therefore pins down both the result and the fetch sequence: a redirect followed to an image,
 * playlist entries tried one by one, and a WebView source that makes no request at all.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class M3u8FrameLoaderTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * Serves a real 4x3 PNG encoded under the native graphics mode, so a decoded result can be
     * recognised by its size.
     */
    private fun image() = MockResponse().setHeader("Content-Type", "image/png").setBody(
        Buffer().write(ByteArrayOutputStream().also { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()),
    )

    /**
     * runBlocking runs the suspend call on the plain JUnit test thread.
     */
    private fun firstFrame(request: FrameRequest) = runBlocking { M3u8FrameLoader.getFirstFrame(request) }

    @Test
    fun redirectedImageUrlGivesABitmap() {
        // The 302 is answered first, so the second enqueued response reaches only the redirected
        // request, which must still carry the Referer given in the request.
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/img/first.png"))
        server.enqueue(image())

        val bitmap = firstFrame(FrameRequest(server.url("/thumb").toString(), userAgent = "Box/1.0", referer = "http://page.example/"))

        assertEquals(4 to 3, bitmap!!.width to bitmap.height)
        assertEquals("/thumb", server.takeRequest().path)
        val redirected = server.takeRequest()
        assertEquals("/img/first.png" to "http://page.example/", redirected.path to redirected.getHeader("Referer"))
    }

    @Test
    fun playlistEntriesAreTriedInOrderUntilOneGivesAFrame() {
        // missing.ts is listed before seg/1.png, and relative entries resolve against /live/, as
        // the expected paths show. The 404 for the first entry must not end the search.
        server.enqueue(MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody("#EXTM3U\n#EXTINF:2,\nmissing.ts\n#EXTINF:2,\nseg/1.png\n"))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(image())

        val bitmap = firstFrame(FrameRequest(server.url("/live/index.m3u8").toString()))

        assertEquals(4, bitmap!!.width)
        assertEquals(listOf("/live/index.m3u8", "/live/missing.ts", "/live/seg/1.png"), List(3) { server.takeRequest().path })
    }

    @Test
    fun videoFoundInAWebPageIsNotFetched() {
        // Nothing is enqueued, and a request count of 0 shows that the WebView source ends without
        // any fetch.
        assertNull(firstFrame(FrameRequest(server.url("/live.m3u8").toString(), source = FrameRequest.Source.WebView)))
        assertEquals(0, server.requestCount)
    }
}
