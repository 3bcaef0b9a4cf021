/*
 * Drives EpgViewModel against a local MockWebServer through several paths: a cloud snapshot that
 * replaces the sources, the source's EPG and channel display names, and a reload from cache. It
 * also covers a failing source's retries and final error, and RefreshPolicy's daily decision. The
 * view model's coroutines are moved on by polling the main looper, and both its clock and real
 * time advance on each turn.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An XMLTV time (UTC) of [millis]; the EPG tests write their programmes with it. */
internal fun xmltvTime(millis: Long): String =
    SimpleDateFormat("yyyyMMddHHmmss +0000", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)

@RunWith(RobolectricTestRunner::class)
class EpgViewModelTest {
    private val server = MockWebServer()
    private val hour = 3_600_000L
    // Rounded down to the hour, so 10:37 gives 10:00, and the programmes below run from the start
    // of the current hour to the next.
    private val now = System.currentTimeMillis() / hour * hour


    // The second programme's channel is not in the source, and the model is expected to hold only
    // cctv1.
    private val xmltv = """
        <tv><channel id="cctv1"><display-name>CCTV-1 综合</display-name></channel>
        <programme start="${xmltvTime(now)}" stop="${xmltvTime(now + hour)}" channel="cctv1"><title>新闻联播</title></programme>
        <programme start="${xmltvTime(now)}" stop="${xmltvTime(now + hour)}" channel="other"><title>别台</title></programme></tv>
    """.trimIndent()

    /** Serves paths from [bodies]; a missing path answers 500. */
    private fun serve(bodies: Map<String, String>) {
        // A dispatcher rather than a queue answers any number of requests, retries included.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                bodies[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
        }
    }

    private fun url(path: String) = server.url(path).toString()

    @Before
    fun start() {
        server.start()
        // A short interval and a single retry keep failures fast; the failing-source test
        // lengthens the interval.
        AppSettings.iptvRetryInterval = 10
        AppSettings.iptvRetryCount = 1
    }

    @After
    fun stop() = server.shutdown()

    /** Runs the main looper until [done] holds. */
    private fun awaitThat(what: () -> Any?, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Fails with the last state seen once 20 seconds have passed.
            assertTrue("waiting: ${what()}", System.currentTimeMillis() < deadline)
            // Also moves the looper's clock on, for the delays of the view model's coroutines.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Lets network threads make progress in real time between looper turns.
            Thread.sleep(20)
        }
    }

    private fun EpgViewModel.await(done: (EpgUiState) -> Boolean): EpgUiState {
        awaitThat({ uiState.value }) { done(uiState.value) }
        return uiState.value
    }

    @Test
    fun loadCyclePullsTheCloudSnapshotLoadsTheSourceAndItsEpgAndAppliesTheChannelRules() {
        val m3u = "#EXTM3U x-tvg-url=\"${url("/epg.xml")}\"\n#EXTINF:-1 tvg-id=\"cctv1\" group-title=\"央视\",CCTV1\nhttp://s/1\n"
        val snapshot = """{"iptvSources":{"value":[{"name":"cloud","url":"${url("/list.m3u")}"}]}}"""
        serve(mapOf("/list.m3u" to m3u, "/epg.xml" to xmltv, "/snapshot.json" to snapshot))
        AppSettings.cloudSyncAutoPull = true
        AppSettings.cloudSyncProvider = url("/snapshot.json")

        val viewModel = EpgViewModel()
        var refreshed = 0
        viewModel.onRefresh = { refreshed++ }
        // The snapshot has been applied once the current source is the cloud one, and only then is
        // loading started.
        awaitThat({ AppSettings.currentSource() }) { AppSettings.currentSource().name == "cloud" }
        viewModel.loadEpg()
        val loaded = viewModel.await { it is EpgUiState.Loaded && it.mode.isNotEmpty() } as EpgUiState.Loaded

        assertTrue(refreshed > 0)
        assertEquals(listOf("cctv1"), loaded.mode.map { it.epgId })
        // The current programme is looked up for the first channel of the first group.
        assertEquals("新闻联播", EpgList.findEntryInfo(loaded.mode, loaded.data[0].channels[0], true)?.current?.title)
        // The EPG's name for the channel becomes its display name.
        assertEquals("CCTV-1 综合", viewModel.await { (it as EpgUiState.Loaded).data[0].channels[0].displayName != null }
            .let { (it as EpgUiState.Loaded).data[0].channels[0].displayName })

        // Before the refresh hour the EPG comes from the cache alone.
        server.shutdown()
        // An hour of 24 is never reached within a day.
        AppSettings.epgHour = 24
        val cached = EpgViewModel().apply { loadEpg() }.await { it is EpgUiState.Loaded && it.mode.isNotEmpty() }
        assertEquals(loaded.mode, (cached as EpgUiState.Loaded).mode)
    }

    @Test
    fun failingSourceIsTriedAgainWithItsCountThenShowsTheError() {
        serve(emptyMap())
        // The retry's Loading state lasts this long, so the polling below sees it.
        AppSettings.iptvRetryInterval = 500
        AppSettings.entries = IptvSourceList(listOf(PageFlow(name = "bad", url = url("/missing.m3u"))))
        val viewModel = EpgViewModel()
        val seen = mutableListOf<EpgUiState>()
        viewModel.loadEpg()
        // Every polled state is recorded, so the short-lived retry state can be checked
        // afterwards.
        val error = viewModel.await { seen += it; it is EpgUiState.Error }

        assertTrue(seen.any { it is EpgUiState.Loading && it.message.endsWith("(1/1)...") })
        assertEquals("获取订阅源失败，请检查网络连接", (error as EpgUiState.Error).message)
        // One first request plus the single retry.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun refreshPolicyRefreshesOncePerDayFromTheRefreshHour() {
        fun should(last: String?, hour: Int, now: Int, active: Boolean = false) =
            RefreshPolicy.shouldRefresh(true, true, active, last, "2024-01-02", hour, now)
        // With no refresh hour (-1), a last refresh on the day before gives true and one on the
        // same day gives false.
        assertTrue(should("2024-01-01", -1, 3))
        assertFalse(should("2024-01-02", -1, 3))
        // With refresh hour 6, the result is false at 5 and true at 6, and false at 7 when the
        // active argument is true.
        assertFalse(should(null, 6, 5))
        assertTrue(should(null, 6, 6))
        assertFalse(should(null, 6, 7, active = true))
    }
}
