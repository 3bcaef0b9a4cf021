package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.FrameMetrics
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.FrameMetricsBuilder
import org.robolectric.shadows.ShadowWindow

/**
 * The pieces nothing opens yet, rendered in an activity: the crash screen's buttons and the perf overlay. The overlay's
 * once-a-second loop needs a sandbox of its own (instrumenting JankStats gives one): in one that earlier tests used,
 * the UI dispatcher it resumes on can be left stuck.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["androidx.metrics.performance"])
class CrashAndPerfOverlayTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun texts(): List<String> {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun crashScreenButtons() {
        val singletons = CrashHandlerScreenComposables.INSTANCE
        activity.setContent {
            // As the crash screen's buttons take them: the content of a Button (its RowScope, the composer, the flags).
            listOf(singletons.firstLambda, singletons.secondLambda, singletons.thirdLambda).forEach { content ->
                Button(onClick = {}) { content.invoke(this, currentComposer, 0) }
            }
        }
        idle(100)
        assertTrue(texts().toString(), texts().containsAll(listOf("重启", "复制", "设置")))
    }

    @Test
    fun perfOverlayFiguresFromFedFrames() {
        activity.setContent { MonitorPopup() }
        // Once composed, JankStats starts listening to the window's frames.
        idle(100)
        val window = Shadow.extract<ShadowWindow>(activity.window)
        val listeners = ShadowWindow::class.java.getDeclaredField("onFrameMetricsAvailableListeners").apply { isAccessible = true }
        assertTrue("JankStats listens", (listeners.get(window) as Set<*>).isNotEmpty())
        // Later than JankStats' start of listening on either clock (the system's or the looper's).
        val base = maxOf(System.nanoTime(), SystemClock.uptimeMillis() * 1_000_000) + 3_600_000_000_000L
        // 60 frames at 60 Hz, 8 ms each; the last one takes 60 ms (a jank frame, and severe: over 50 ms).
        for (i in 0 until 60) {
            val duration = if (i == 59) 60_000_000L else 8_000_000L
            window.reportOnFrameMetricsAvailable(
                FrameMetricsBuilder()
                    .setMetric(FrameMetrics.INTENDED_VSYNC_TIMESTAMP, base + i * 16_666_667L)
                    .setMetric(FrameMetrics.DRAW_DURATION, duration)
                    .setMetric(FrameMetrics.TOTAL_DURATION, duration)
                    .setMetric(FrameMetrics.DEADLINE, 16_666_667L)
                    .build(),
            )
        }
        // The overlay computes its figures once a second (its delay runs on the real clock).
        val deadline = System.currentTimeMillis() + 10_000
        while ("60/60/60" !in texts() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            idle(100)
        }
        val texts = texts()
        // FPS now / min/avg/max, frame time of the last frame / min/avg/max, one jank frame and one severe.
        assertTrue(texts.toString(), texts.containsAll(listOf("60", "60/60/60", "60.0ms", "8.0/8.9/60.0", "1", "severe 1")))
    }
}
