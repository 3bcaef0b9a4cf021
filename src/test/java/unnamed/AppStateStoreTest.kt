/*
 * Tests AppStateStore. Saves go straight through to AppSettings, while outside changes to
 * AppSettings reach a registered store at most once per 500 ms after lastRefresh, and no longer
 * reach it after onCleared. The test also covers the 15-entry channel history, the selected source
 * following its entry when the list is reordered, cache sizes summed over a source's files, the
 * {timestamp} template, and recent items older than a minute being dropped.
 */
package unnamed

import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStateStoreTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun channel(i: Int) = Channel(name = "c$i", group = "g")

    @Test
    fun savesGoThroughToTheSettingsAndOtherWritersAreMirroredAtMostEvery500Ms() {
        val store = AppStateStore().also { AppStateStore.instance = it }
        store.saveFavorites(setOf("a"))
        store.saveMode(AppSettings.Mode.Off)
        assertEquals(setOf("a"), AppSettings.favorites)

        AppSettings.index = 3
        idle()
        assertEquals(3, store.getIndex())
        // lastRefresh is now, so the change to 4 falls inside the 500 ms window and the store
        // still reads 3.
        store.lastRefresh = System.currentTimeMillis()
        AppSettings.index = 4
        idle()
        assertEquals(3, store.getIndex())
        // lastRefresh is moved 501 ms back, so the next outside change (hidden) is mirrored, and
        // the index 4 it missed earlier comes in with it.
        store.lastRefresh = System.currentTimeMillis() - 501
        AppSettings.hidden = setOf("h")
        idle()
        assertEquals(4, store.getIndex())
        assertEquals(setOf("h"), store.getHidden())

        // After onCleared, even lastRefresh 0 brings no more updates.
        store.onCleared()
        store.lastRefresh = 0
        AppSettings.index = 5
        idle()
        assertEquals(4, store.getIndex())
    }

    @Test
    fun clearingAnOlderStoreLeavesTheNewerOneFollowingTheSettings() {
        val older = AppStateStore().also { AppStateStore.instance = it }
        val newer = AppStateStore().also { AppStateStore.instance = it }
        // Clearing the older store must not stop the newer, registered one from following
        // AppSettings.
        older.onCleared()
        AppSettings.index = 6
        idle()
        assertEquals(6, newer.getIndex())
    }

    @Test
    fun theChannelHistoryKeepsTheLast15DistinctChannelsNewestFirst() {
        val store = AppStateStore()
        (1..16).forEach { store.saveSortOrder(channel(it)) }
        // After channels 1 to 16, repeating 10 moves it to the front. The 15-entry limit then
        // drops channel 1, the oldest.
        store.saveSortOrder(channel(10))
        // The placeholder becomes the sort order but never enters the history.
        store.saveSortOrder(Channel.placeholder)
        val expected = listOf(10, 16, 15, 14, 13, 12, 11, 9, 8, 7, 6, 5, 4, 3, 2).map(::channel)
        assertEquals(expected, store.getFilters().toList())
        assertEquals(expected, AppSettings.filters.toList())
        assertEquals(Channel.placeholder, AppSettings.sortOrder)

        // While disabled, saving a channel leaves the history as it was.
        store.setEnabled(false)
        store.saveSortOrder(channel(1))
        assertEquals(expected, store.getFilters().toList())
    }

    @Test
    fun theSelectedSourceFollowsTheSameSourceWhenTheListChanges() {
        val store = AppStateStore()
        val a = PageFlow(name = "a", url = "http://127.0.0.1/a.m3u")
        val b = PageFlow(name = "b", url = "http://127.0.0.1/b.m3u")
        store.saveEntries(IptvSourceList(listOf(a, b)))
        store.selectEntryIndex(b)
        // b moves to index 0, so the saved index follows it from 1 to 0.
        store.saveEntries(IptvSourceList(listOf(b, a)))
        assertEquals(0, AppSettings.selectedEntryIndex)
        assertEquals(b, store.selectedEntry)
        assertEquals(IptvSourceList(listOf(b, a)), AppSettings.entries)

        // An empty list selects PageFlow.default, and entriesOrDefault falls back to the default
        // entries.
        store.saveEntries(IptvSourceList())
        assertEquals(PageFlow.default, store.selectedEntry)
        assertEquals(EntryDefaults.defaultEntries, store.entriesOrDefault)
    }

    @Test
    fun cacheSizesAddTheSourceFilesAndTheTemplateGetsTheTime() {
        val store = AppStateStore()
        val source = PageFlow(url = "http://127.0.0.1/a.m3u")
        File(AppGlobals.filesDir, source.fileName("json")).writeBytes(ByteArray(300))
        File(AppGlobals.filesDir, source.fileName("txt")).writeBytes(ByteArray(20))
        // Both the json and the txt files of the source count: 300 + 20 = 320 bytes. A source with
        // no files gives 0.
        assertEquals(320L, store.estimateSubscriptionSize(source).first)
        assertEquals(0L, store.estimateSortKeySize(Repository(url = "http://127.0.0.1/e.xml")).first)

        assertNull(store.resolveTemplate())
        // {timestamp} is replaced with the current milliseconds each time the template is
        // resolved, so the value falls between the two clock reads.
        store.saveTemplate(Template(primary = "http://127.0.0.1/p?t={timestamp}"))
        val before = System.currentTimeMillis()
        val time = store.resolveTemplate()!!.primary.removePrefix("http://127.0.0.1/p?t=").toLong()
        assertTrue(time in before..System.currentTimeMillis())
    }

    @Test
    fun recentItemsOlderThanAMinuteAreDroppedWhenTheStoreStarts() {
        val now = System.currentTimeMillis()
        // The item 60 000 ms old is dropped and the one 50 000 ms old is kept.
        AppSettings.recentItems = RecentItemList(listOf(RecentItem("old", now - 60_000), RecentItem("new", now - 50_000)))
        assertEquals(listOf("new"), AppStateStore().getRecentItems().map { it.key })
        // The dropping is only in the store's view: the saved list still holds both items.
        assertTrue(AppSettings.recentItems.count() == 2)
    }
}
