/*
 * Tests MyTVBackupAgent against Robolectric's backup shadows. Key-value backup writes one entity
 * per preference key, and restoring those entities gives back every type unchanged. With
 * APP_BACKUP_ENABLE false, backup sends nothing, restore changes nothing, file restore writes no
 * file, and full backup only logs. A full-file restore copies the preference file byte for byte,
 * and onRestoreFinished swaps in a new SharedPrefs backend. Unknown value types encode and decode
 * to null.
 */
package top.fenvevik.mytv.tv

import android.os.ParcelFileDescriptor
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.BackupDataInputBuilder
import org.robolectric.shadows.BackupDataOutputFactory
import org.robolectric.shadows.ShadowBackupDataOutput
import org.robolectric.shadows.ShadowLog
import unnamed.SharedPrefs

@RunWith(RobolectricTestRunner::class)
class MyTVBackupAgentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val agent = Robolectric.buildBackupAgent(MyTVBackupAgent::class.java).create().get()
    private val prefs = SharedPrefs.INSTANCE
    /**
     * The values putAll stores, keyed the same way; a restore must give back this exact map, each
     * with its own type.
     */
    private val values = mapOf("s" to "ab", "set" to setOf("a", "bc"), "i" to 3, "l" to 4L, "f" to 5f, "b" to false)

    private fun putAll() {
        prefs.putString("s", "ab")
        prefs.putStringSet("set", setOf("a", "bc"))
        prefs.putInt("i", 3)
        prefs.putLong("l", 4L)
        prefs.putFloat("f", 5f)
        prefs.putBoolean("b", false)
    }

    /**
     * The file is deleted first, so each backup or restore starts with no earlier state.
     */
    private fun stateFile() = File(app.cacheDir, "state").also { it.delete() }

    private fun open(file: File) =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)

    private fun backUp(state: File): List<org.robolectric.shadows.BackupDataEntity> {
        val output = BackupDataOutputFactory.newInstance()
        open(state).use { agent.onBackup(null, output, it) }
        // The entities the agent wrote, as the shadow records them.
        return Shadow.extract<ShadowBackupDataOutput>(output).entities
    }

    private fun restore(entities: List<org.robolectric.shadows.BackupDataEntity>, state: File) {
        val input = BackupDataInputBuilder.newBuilder().apply { entities.forEach(::addEntity) }.build()
        open(state).use { agent.onRestore(input, 1, it) }
    }

    @Test
    fun everyPreferenceTypeRoundTripsThroughKeyValueBackupAndRestore() {
        putAll()
        val state = stateFile()
        val entities = backUp(state)
        assertEquals(values.keys, entities.map { it.key() }.toSet())
        // After a backup the state file holds exactly one byte, and the disabled case below
        // expects the same byte.
        assertArrayEquals(byteArrayOf(219.toByte()), state.readBytes())

        prefs.clearAll()
        restore(entities, stateFile())
        // Equality of maps also checks types, so 4L must come back as a Long and 5f as a Float,
        // not as an Int or a Double.
        assertEquals(values, prefs.getPreferences(app).all)
    }

    @Test
    fun backupDisabledSendsNothingRestoresNothingAndKeepsFilesAsTheyAre() {
        putAll()
        prefs.putBoolean("APP_BACKUP_ENABLE", false)
        val state = stateFile()
        assertTrue(backUp(state).isEmpty())
        assertArrayEquals(byteArrayOf(219.toByte()), state.readBytes())

        // The entity is encoded the agent's own way, so only the disabled flag keeps "s" at "ab".
        restore(listOf(org.robolectric.shadows.BackupDataEntity.create("s", agent.encodePreferenceValue("restored"))), stateFile())
        assertEquals("ab", prefs.safeGetString("s", ""))

        val source = File(app.cacheDir, "backup.xml").apply { writeText("<map />") }
        val destination = File(app.cacheDir, "restored.xml")
        ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY).use {
            agent.onRestoreFile(it, source.length(), destination, 1, 384L, 0L)
        }
        // With backup disabled, the restored file is never written.
        assertFalse(destination.exists())

        ShadowLog.clear()
        agent.onFullBackup(android.app.backup.FullBackupDataOutput(Long.MAX_VALUE))
        // onFullBackup is checked only through its log line, since disabled backup leaves nothing
        // else to observe.
        assertTrue(ShadowLog.getLogsForTag("MyTVBackupAgent").any { it.msg.startsWith("onFullBackup: 用户已禁用备份") })
    }

    @Test
    fun aFullRestoreWritesThePreferenceFileBackAndReloadsThePreferences() {
        putAll()
        val file = File(app.dataDir, "shared_prefs/mytv-android.xml")
        val backup = File(app.cacheDir, "backup.xml").apply { writeBytes(file.readBytes()) }
        val destination = File(app.cacheDir, "restored.xml")
        ParcelFileDescriptor.open(backup, ParcelFileDescriptor.MODE_READ_ONLY).use {
            agent.onRestoreFile(it, backup.length(), destination, 1, 384L, 0L)
        }
        assertArrayEquals(backup.readBytes(), destination.readBytes())

        val before = SharedPrefs.backend
        agent.onRestoreFinished()
        // A different backend instance shows that onRestoreFinished reloaded the preferences
        // rather than keeping the cached ones.
        assertTrue(SharedPrefs.backend !== before)
        assertEquals(values, prefs.getPreferences(app).all)
    }

    @Test
    fun valuesOfNoKnownTypeAreLeftOut() {
        // A Double has no encoding, and each of these byte arrays, the empty one included, decodes
        // to null instead of throwing.
        assertNull(agent.encodePreferenceValue(1.5))
        assertNull(agent.decodePreferenceValue(byteArrayOf(9)))
        assertNull(agent.decodePreferenceValue(byteArrayOf(1, 0, 0, 0, 5, 'a'.code.toByte())))
        assertNull(agent.decodePreferenceValue(ByteArray(0)))
    }
}
