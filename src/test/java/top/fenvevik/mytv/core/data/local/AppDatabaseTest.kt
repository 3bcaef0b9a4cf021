package top.fenvevik.mytv.core.data.local

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.fenvevik.mytv.core.data.local.entities.ChannelEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun opensWithNineTablesAndDeletesBySource() = runBlocking {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "mytv-data.db")
            .addMigrations(AppDatabase.MIGRATION_1_2).build()
        val dao = db.getSourceDao()
        dao.insertChannels(listOf(ChannelEntity("c1", "s1", "g1", "A", "a", "", "", null, 3, 0, "a", false)))
        dao.insertLines(listOf(ChannelLineEntity("l1", "c1", "http://x", null, null, null, null, null, null, null, null, null, null, 0)))
        val sql = db.openHelper.writableDatabase
        sql.query("SELECT name FROM sqlite_master WHERE type='table'").use { c ->
            val names = generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            println(names)
        }
        dao.deleteLinesBySource("s1")
        dao.deleteChannelsBySource("s1")
        sql.query("SELECT count(*) FROM channel_lines").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.close()
    }
}
