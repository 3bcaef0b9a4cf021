package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The IPTV source row (nothing opens it yet), rendered from a source and its load state. The loading row's spinner
 * animates on for as long as frames are run, and would hold up later tests' frames: the test has a sandbox of its
 * own (a package list of its own gives one).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed.iptvsourceitemtest"])
class IptvSourceItemTest {
    /**
     * Renders the row in an activity of its own (its first composition is done at once); [settle] runs what the
     * composition posts (the spinner's endless animation would never settle).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun render(item: PageFlow, state: IptvSourceState, selected: Boolean, settle: Boolean = true): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IptvSourceItemComposables.IptvSourceItem(
                Modifier, { item }, { 0 }, { selected }, { state }, { Unit }, ep2.of(currentComposer), 0, 0,
            )
        }
        if (settle) shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return root.semanticsOwner.unmergedRootSemanticsNode.all()
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun List<SemanticsNode>.radio() = firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.Selected) }

    private fun List<SemanticsNode>.loading() = any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @Test
    fun nameUrlTagsAndEachState() {
        val updatedAt = 1_700_000_000_000L
        val loaded = render(PageFlow(name = "Home", url = "http://tv/home.m3u", extra = "x"), IptvSourceState.Success(updatedAt, 1_572_864, 120, 8), true)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(updatedAt))
        assertTrue(loaded.texts().toString(), loaded.texts().containsAll(listOf("Home", "播放列表", "附加", "http://tv/home.m3u", "\n120 个频道 · 8 个分组 · 1.5 MB · 更新于 $time")))
        assertEquals(true, loaded.radio())
        assertTrue(!loaded.loading())

        // A failed load shows the error icon: neither the spinner nor the radio button.
        val failed = render(PageFlow(name = "Server", url = "http://xt", sourceType = PageFlow.TYPE_XTREAM), IptvSourceState.Failed("timeout"), false)
        assertEquals(listOf("Xtream", "Server", "http://xt"), failed.texts())
        assertTrue(!failed.loading() && failed.radio() == null)

        // Loaded but never updated: no summary; not selected.
        assertEquals(false, render(PageFlow(name = "Home", url = "http://tv/home.m3u"), IptvSourceState.Success(0, 0, 0, 0), false).radio())

        // Last, and not settled: the spinner's animation runs on for as long as frames are run.
        val loading = render(PageFlow(name = "Portal", url = "http://portal/c/", sourceType = PageFlow.TYPE_STALKER), IptvSourceState.Loading, false, settle = false)
        assertTrue(loading.texts().toString(), loading.texts().containsAll(listOf("Portal", "Stalker", "http://portal/c/")))
        assertTrue(loading.loading())
        assertEquals(null, loading.radio())
    }
}
