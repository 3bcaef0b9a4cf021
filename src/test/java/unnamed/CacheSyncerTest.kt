/*
 * Checks the database written by AppDependencies' databaseLibrary. refreshChannels and refreshEpg
 * fill the channel, line, EPG and match tables, and a second refresh of the same source replaces
 * those rows. Each refresh raises its version and posts a SyncEvent on the BufferedEmitter.
 * freshProcess clears the static dependencies so that initialize builds them anew. rows reads the
 * SQLite file directly, which shows the data is on disk and not only in memory.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.fenvevik.mytv.core.data.entities.epg.EpgList

@RunWith(RobolectricTestRunner::class)
class CacheSyncerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        // Robolectric keeps statics from test to test: start AppDependencies as a new process would.
        AppDependencies.library = null
        AppDependencies.dataChangeNotifier = null
        AppDependencies.provider = null
        // initialize must follow the nulling, or it would reuse the previous test's instances.
        AppDependencies.INSTANCE.initialize(app)
    }

    private fun channel(name: String, epgId: String, vararg urls: String) =
        Channel(name = name, epgId = epgId, streams = ChannelLineList(urls.map { ChannelLine(url = it) }))

    /**
     * rows opens its own read-only connection to mytv-data.db and returns column 0 of every row,
     * in the order the query gives.
     */
    private fun rows(sql: String): List<String> =
        SQLiteDatabase.openDatabase(app.getDatabasePath("mytv-data.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
        }

    @Test
    fun refreshWritesChannelsAndEpgThenReplacesThem() = runBlocking {
        val syncer = AppDependencies.INSTANCE.databaseLibrary
        // A second start keeps the database, sync library and event bus it has.
        AppDependencies.INSTANCE.initialize(app)
        assertSame(syncer, AppDependencies.INSTANCE.databaseLibrary)
        // The cast fails the test if the notifier is not a BufferedEmitter.
        val emitter = AppDependencies.INSTANCE.dataChangeNotifier as BufferedEmitter
        // UNDISPATCHED subscribes to the buffer before the first refresh, and take(4) completes
        // once the four SyncEvents of the two rounds arrive.
        val events = async(start = CoroutineStart.UNDISPATCHED) {
            emitter.readOnlyBuffer.filterIsInstance<SyncEvent>().take(4).toList()
        }
        val source = PageFlow(name = "家庭", url = "http://127.0.0.1/iptv.m3u")
        val epgSource = Repository(url = "http://127.0.0.1/epg.xml", name = "epg")
        // CCTV-1 has two lines and CCTV-2 has one, so three channel_lines rows are expected.
        val first = PageData(listOf(ChannelGroup("央视", ChannelList(listOf(
            channel("CCTV-1", "cctv1", "http://a/1", "http://b/1"),
            channel("CCTV-2", "cctv2", "http://a/2"),
        )))))
        val epg = EpgList(listOf(Epg("cctv1", listOf("CCTV-1"), listOf(EpgProgramme(0, 1000, "新闻联播")))))

        syncer.refreshChannels(source, first)
        syncer.refreshEpg(epgSource, epg, first, source)

        // Nine tables remain once Android's and Room's bookkeeping tables are excluded.
        assertEquals(9, rows("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table')").size)
        assertEquals(listOf("央视"), rows("SELECT name FROM channel_groups"))
        assertEquals(listOf("CCTV-1", "CCTV-2"), rows("SELECT name FROM channels ORDER BY sortIndex"))
        // ORDER BY id gives insertion order: both of CCTV-1's lines, then CCTV-2's line.
        assertEquals(listOf("http://a/1", "http://b/1", "http://a/2"), rows("SELECT url FROM channel_lines ORDER BY id"))
        assertEquals(listOf("CCTV-1"), rows("SELECT displayName FROM epg_channels"))
        assertEquals(listOf("新闻联播"), rows("SELECT title FROM epg_programmes"))
        // Only CCTV-1 has a match. Its epgId "cctv1" equals the Epg id, recorded as TVG_ID, while
        // "cctv2" has no Epg.
        assertEquals(listOf("CCTV-1 TVG_ID"), rows(
            "SELECT c.name || ' ' || m.matchType FROM channel_epg_matches m JOIN channels c ON c.id = m.channelId"
        ))

        // The same source and EPG again: their old rows go, the new ones stay.
        val second = PageData(listOf(ChannelGroup("卫视", ChannelList(listOf(channel("湖南卫视", "hunan", "http://c/1"))))))
        syncer.refreshChannels(source, second)
        syncer.refreshEpg(epgSource, EpgList(listOf(Epg("hunan", listOf("湖南卫视"), listOf(EpgProgramme(0, 1000, "快乐大本营"))))), second, source)

        assertEquals(listOf("卫视"), rows("SELECT name FROM channel_groups"))
        assertEquals(listOf("湖南卫视"), rows("SELECT name FROM channels"))
        assertEquals(listOf("http://c/1"), rows("SELECT url FROM channel_lines"))
        assertEquals(listOf("湖南卫视"), rows("SELECT displayName FROM epg_channels"))
        assertEquals(listOf("快乐大本营"), rows("SELECT title FROM epg_programmes"))
        assertEquals(listOf("湖南卫视 TVG_ID"), rows(
            "SELECT c.name || ' ' || m.matchType FROM channel_epg_matches m JOIN channels c ON c.id = m.channelId"
        ))

        val state = syncer.state.value
        // Each kind was refreshed twice, so both versions are at 2.
        assertEquals(listOf(2L, 2L), listOf(state.channelVersion, state.epgVersion))
        assertEquals(listOf(ProgressStatus.Completed, ProgressStatus.Completed), listOf(state.channelStatus, state.epgStatus))
        val key = ChannelSources.channelsKey(source)
        val epgKey = ChannelSources.epgKey(epgSource)
        // The events alternate channels and EPG, with versions 1 and then 2. Channel events are
        // keyed by ChannelSources.channelsKey of the source, and EPG events by the epgKey of the
        // EPG source.
        assertEquals(
            listOf(
                SyncEvent(SyncType.CHANNELS, 1, key), SyncEvent(SyncType.EPG, 1, epgKey),
                SyncEvent(SyncType.CHANNELS, 2, key), SyncEvent(SyncType.EPG, 2, epgKey),
            ),
            events.await(),
        )
    }
}
