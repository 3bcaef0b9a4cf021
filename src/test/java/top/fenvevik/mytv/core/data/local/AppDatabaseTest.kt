package top.fenvevik.mytv.core.data.local

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open() = Room.databaseBuilder(context, AppDatabase::class.java, "mytv-data.db")
        .addMigrations(AppDatabase.MIGRATION_1_2).build()

    @Test
    fun migration1To2AddsChannelNumberAndKeepsTheRows() {
        // A version-1 file: the schema without channels.channelNumber, one channel row.
        open().apply { openHelper.writableDatabase }.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("mytv-data.db").path, null, 0).use { old ->
            old.execSQL("ALTER TABLE channels DROP COLUMN channelNumber")
            old.execSQL("INSERT INTO channels VALUES ('c1','s1','g1','CCTV-1','cctv1','','',NULL,0,'cctv1',0)")
            old.version = 1
        }

        val room = open()
        val db = room.openHelper.writableDatabase
        assertEquals(2, db.version)
        db.query("SELECT name, channelNumber FROM channels").use {
            assertTrue(it.moveToFirst())
            assertEquals("CCTV-1", it.getString(0))
            assertTrue(it.isNull(1))
        }
        room.close()
    }
}
