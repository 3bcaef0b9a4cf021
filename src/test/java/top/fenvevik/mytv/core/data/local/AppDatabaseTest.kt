/*
 * Checks that a database file left at schema version 1 is moved to version 2 the first time the
 * app writes channels into it. The test builds today's schema, drops channelNumber to get the old
 * layout, and stamps version 1. It then drives a channel refresh through AppDependencies and reads
 * the file back, expecting version 2 and the old row kept with a null channelNumber.
 */
package top.fenvevik.mytv.core.data.local

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
import unnamed.AppDependencies
import unnamed.PageFlow

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun migration1To2AddsChannelNumberToAVersion1File() = runBlocking {
        // A version-1 file: today's schema less channels.channelNumber, holding one channel.
        Room.databaseBuilder(app, AppDatabase::class.java, "mytv-data.db").build()
            .apply { openHelper.writableDatabase }.close()
        val path = app.getDatabasePath("mytv-data.db").path
        SQLiteDatabase.openDatabase(path, null, 0).use { old ->
            old.execSQL("ALTER TABLE channels DROP COLUMN channelNumber")
            old.execSQL("INSERT INTO channels VALUES ('c1', 'old', 'g1', 'CCTV-1', 'cctv1', '', '', NULL, 0, 'cctv1', 0)")
            old.version = 1
        }

        // The app's database, as its start builds it, opens the file on its first write.
        AppDependencies.library = null
        AppDependencies.INSTANCE.initialize(app)
        AppDependencies.INSTANCE.databaseLibrary.refreshChannels(PageFlow(url = "http://127.0.0.1/a.m3u"), ChannelGroupList())

        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(2, db.version)
            db.rawQuery("SELECT name, channelNumber IS NULL FROM channels", null).use {
                it.moveToFirst()
                // "channelNumber IS NULL" gives 1 for the carried-over row, so the value reads
                // back as the string "1".
                assertEquals(listOf("CCTV-1", "1"), listOf(it.getString(0), it.getString(1)))
            }
        }
    }
}
