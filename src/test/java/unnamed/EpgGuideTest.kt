package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import top.fenvevik.mytv.tv.ScreenTree

@RunWith(RobolectricTestRunner::class)
class EpgGuideTest {
    private val hour = 3_600_000L
    private val now = System.currentTimeMillis()
    private val channel = Channel(name = "CCTV-1", streams = ChannelLineList(listOf(ChannelLine("http://127.0.0.1/1.m3u8"))))

    @Test
    fun `programme panel reserves an upcoming programme, cancels its reservation and closes`() {
        val tree = ScreenTree()
        val calls = mutableListOf<String>()
        var reserved by mutableStateOf(false)
        tree.activity.setContent {
            AppTheme {
                ProgrammeActionPanel(
                    Modifier, channel, EpgProgramme(now + hour, now + 2 * hour, "新闻联播"), reserved,
                    { _, p -> calls += "reserve ${p.title}"; reserved = true },
                    { _, p -> calls += "cancel ${p.title}"; reserved = false },
                    { calls += "play ${it.name}" },
                    { calls += "dismiss" },
                )
            }
        }
        // The new content is composed on a later frame: move the looper clock on until it shows.
        repeat(50) {
            if ("关闭" !in tree.texts()) {
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                tree.idle()
            }
        }
        assertTrue(tree.texts().toString(), tree.texts().containsAll(listOf("CCTV-1", "新闻联播", "预约", "关闭")))

        tree.click("预约")
        assertTrue("取消预约" in tree.texts())
        tree.click("取消预约")
        tree.click("关闭")
        assertEquals(listOf("reserve 新闻联播", "dismiss", "cancel 新闻联播", "dismiss", "dismiss"), calls)
    }
}
