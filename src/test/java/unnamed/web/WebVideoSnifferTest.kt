/*
 * Runs VideoSniffer with a shadow WebView that records each view given a client and reports its
 * page as loaded at once. Each test enqueues the page, starts sniff() and waits for the view. It
 * then answers for the page, either by passing request URLs to the client's shouldInterceptRequest
 * or by answering the last evaluateJavascript callback. Last, it reads the outcome from the
 * sniffer's videos replay cache and its states.
 */
package unnamed.web

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import unnamed.FrameRequest

/** The shadow WebView loads nothing: the tests play the page's part through the sniffer's own WebViewClient. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebVideoSnifferTest.TrackedWebView::class])
class WebVideoSnifferTest {
    @Implements(WebView::class)
    class TrackedWebView : ShadowWebView() {
        @RealObject
        lateinit var view: WebView

        @Implementation
        override fun setWebViewClient(client: WebViewClient) {
            super.setWebViewClient(client)
            // The super call keeps the client where shadowOf(view).webViewClient finds it. The
            // callbacks run next tell the sniffer's client the page finished, so its script scan
            // starts with no network involved.
            performSuccessfulPageLoadClientCallbacks()
            created += view
        }

        companion object {
            /**
             * Kept in the companion, so it outlives each test instance; stop() clears it, and
             * sniffPage expects exactly one view.
             */
            val created = mutableListOf<WebView>()
        }
    }

    private val server = MockWebServer().apply { start() }
    /**
     * Dispatchers.Main runs on the paused Robolectric main looper, so the sniffer's coroutines
     * advance only when a test idles it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val sniffer = VideoSniffer(RuntimeEnvironment.getApplication(), scope)

    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
        TrackedWebView.created.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        // At most 500 rounds of idle and a 10 ms sleep, about 5 s. A timeout returns quietly and
        // leaves the next assertions to fail.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Sniffs the page served at /page; returns the job and the hidden WebView it loaded. */
    private fun sniffPage(body: String): Pair<Job, WebView> {
        server.enqueue(MockResponse().setBody(body))
        val job = sniffer.sniff(server.url("/page").toString(), mapOf("User-Agent" to "Box/1.0"))
        idleUntil { TrackedWebView.created.isNotEmpty() }
        return job to TrackedWebView.created.single()
    }

    /**
     * Only the URL varies; the rest describes a plain GET for a subresource with no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The page's script scan (onPageFinished / the timeout) answered with [result]. */
    private fun answerScan(view: WebView, result: String) {
        shadowOf(view).lastEvaluatedJavascriptCallback.onReceiveValue(result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageWhoseRequestsHoldAnM3u8GivesThatUrl() {
        val (job, view) = sniffPage("<html><body><script src=\"/player.js\"></script></body></html>")
        val pageUrl = server.url("/page").toString()
        assertEquals(pageUrl, shadowOf(view).lastLoadedUrl)
        val stream = server.url("/hls/live.m3u8?token=1").toString()
        val client = shadowOf(view).webViewClient
        // Of the three URLs only the last is an .m3u8, and it is the one expected to be taken.
        for (url in listOf(server.url("/player.js").toString(), server.url("/logo.png").toString(), stream)) {
            client.shouldInterceptRequest(view, request(url))
        }
        idleUntil { job.isCompleted }

        val video = sniffer.videos.replayCache.single()
        assertEquals(FrameRequest(stream, view.settings.userAgentString, pageUrl, null, null, FrameRequest.Source.WebView), video)
        assertEquals(pageUrl, sniffer.currentPageUrl())
        // Having found a video, the sniffer still reports SNIFFING, and reports READY only after
        // the looper clock moves on by a second.
        assertEquals(VideoSniffer.State.SNIFFING.value(), sniffer.states.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(VideoSniffer.State.READY.value(), sniffer.states.value)
    }

    @Test
    fun pageElementsAreSearchedOnceLoaded() {
        val (job, view) = sniffPage("<html><body><video src=\"/v/a.mp4\"></video></body></html>")
        val video = server.url("/v/a.mp4").toString()
        // The scan result lists element URLs and the page HTML, and the .mp4 is expected to be
        // taken over the .png.
        answerScan(view, """{"elements":["${server.url("/logo.png")}","$video"],"html":"<video src=\"$video\"></video>"}""")
        idleUntil { job.isCompleted }

        assertEquals(video, sniffer.videos.replayCache.single().url)
    }

    @Test
    fun pageWithNoVideoGivesNullAfterTheTimeout() {
        val (job, view) = sniffPage("<html><body><p>closed</p></body></html>")
        answerScan(view, """{"elements":["${server.url("/logo.png")}"],"html":"<p>closed</p>"}""")
        // A second short of TIMEOUT_MILLIS, the job is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoSniffer.TIMEOUT_MILLIS - 1000))
        assertFalse(job.isCompleted)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // At the timeout the page is scanned again with a querySelectorAll script, and answering
        // that with no elements ends the job with no video.
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("querySelectorAll"))
        answerScan(view, """{"elements":[],"html":"<p>closed</p>"}""")
        idleUntil { job.isCompleted }

        assertTrue(sniffer.videos.replayCache.isEmpty())
    }
}
