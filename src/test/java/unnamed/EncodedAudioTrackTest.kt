/*
 * Opens an EncodedAudioTrack for AC3 5.1 at 48 kHz twice: first without bitstream support, then
 * with Robolectric reporting it. It then plays the track, writes to it and reads its playout
 * position. Last, it checks that a released track refuses both play and write.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioSystem
import org.robolectric.shadows.ShadowAudioTrack
import tv.danmaku.ijk.media.player.misc.EncodedAudioTrack

/** The IJK fork's pass-through of compressed audio to an AudioTrack. */
@RunWith(RobolectricTestRunner::class)
class EncodedAudioTrackTest {
    @Test
    fun opensOnlyForAFormatTheDeviceTakesAsABitstreamAndStopsWorkingOnceReleased() {
        val encoding = AudioFormat.ENCODING_AC3
        val mask = AudioFormat.CHANNEL_OUT_5POINT1
        // Without the shadow settings below, the device reports no bitstream support, so open
        // gives null.
        assertNull(EncodedAudioTrack.open(encoding, 48000, mask))

        val format = AudioFormat.Builder().setEncoding(encoding).setSampleRate(48000).setChannelMask(mask).build()
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build()
        ShadowAudioTrack.addAllowedNonPcmEncoding(encoding)
        // Support is registered for exactly this format and these media attributes.
        ShadowAudioSystem.setDirectPlaybackSupport(format, attributes, AudioManager.DIRECT_PLAYBACK_BITSTREAM_SUPPORTED)
        val track = EncodedAudioTrack.open(encoding, 48000, mask)!!
        assertTrue(track.play())
        assertEquals(1536, track.write(ByteArray(1536), 0, 1536))
        // getPlayoutPosition fills this three-element array in place; only index 1 is checked.
        val position = LongArray(3)
        assertTrue(track.getPlayoutPosition(position, false))
        assertEquals(-1L, position[1])

        track.release()
        // After release, write returns the platform's invalid-operation error rather than
        // throwing.
        assertEquals(AudioTrack.ERROR_INVALID_OPERATION, track.write(ByteArray(1536), 0, 1536))
        assertFalse(track.play())
    }
}
