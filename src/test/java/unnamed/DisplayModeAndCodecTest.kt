/*
 * Checks how playback reaches the display and codecs. WindowDisplayModeRequester picks a display
 * mode for a frame rate. PlayerController forwards the selected track's frame rate, or the
 * configured fallback, to a DisplayModeListener. CodecInfoData summarises a MediaCodecInfo built
 * with Robolectric's builders.
 */
package unnamed

import android.app.Activity
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Display
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder
import org.robolectric.shadows.ShadowDisplayManager

@RunWith(RobolectricTestRunner::class)
class DisplayModeAndCodecTest {
    @Test
    fun theNearestModeOfTheSameSizeIsRequestedForAFrameRate() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val current = window.decorView.display.mode
        val (w, h) = current.physicalWidth to current.physicalHeight
        // The modes offered are the current one, id 11 at its size and 50 Hz, id 12 twice as large
        // at 24 Hz, and id 13 with width and height swapped at 24 Hz.
        ShadowDisplayManager.setSupportedModes(
            Display.DEFAULT_DISPLAY,
            current, Display.Mode(11, w, h, 50f), Display.Mode(12, 2 * w, 2 * h, 24f), Display.Mode(13, h, w, 24f),
        )
        val requester = WindowDisplayModeRequester(BodyProvider { window })

        // 23.976 fps: the rotated mode of the same size at 24 Hz, not the larger one.
        WindowDisplayModeRequester.requestDisplayMode(requester, 23.976f)
        assertEquals(13, window.attributes.preferredDisplayModeId)
        assertTrue(requester.modeRequested)

        // 25 fps: the nearest is 24 Hz, more than 0.1 Hz off, so nothing changes.
        WindowDisplayModeRequester.requestDisplayMode(requester, 25f)
        // The rejected request leaves the earlier preference in place rather than clearing it.
        assertEquals(13, window.attributes.preferredDisplayModeId)

        // A zero rate clears the preference back to 0 and resets the requested flag.
        WindowDisplayModeRequester.requestDisplayMode(requester, 0f)
        assertEquals(0, window.attributes.preferredDisplayModeId)
        assertFalse(requester.modeRequested)
    }

    @Test
    fun theSelectedVideoTracksFrameRateIsRequestedOrElseTheFallback() = runBlocking {
        val controller = PlayerController(IjkVideoSniffer(), BodyProvider { VideoSize(1920, 1080) })
        // Unlimited capacity lets trySend in the listener always succeed, so each requested rate
        // waits in the queue for receive below.
        val rates = Channel<Float>(Channel.UNLIMITED)
        val listener = object : DisplayModeListener {
            override fun requestRefreshRate(frameRate: Float) { rates.trySend(frameRate) }
            override fun onDisplayModeReset() {}
        }
        // This runs in runBlocking's scope, so it must be cancelled at the end or the test never
        // returns.
        val matching = launch { controller.matchFrameRate(listener) }
        fun select(frameRate: Float?) {
            val track = VideoSniffer.Track.VideoTrack(0, "v", 1920, 1080, null, frameRate, null, VideoSniffer.Track.VideoTrack.ScanType.UNKNOWN, null, null, null, null)
            controller.setSettings(VideoSniffer.Settings(listOf(track), emptyList(), emptyList(), track, null, null))
            // Sends apply notifications for the settings written outside composition, so that
            // observers of that snapshot state learn of the new track.
            Snapshot.sendApplyNotifications()
        }
        // The track selected next has no frame rate, so this fallback's 50 Hz is what the listener
        // is expected to receive.
        AppSettings.videoPlayerFrameRateFallback = AppSettings.FrameRate.HZ_50
        select(23.976f)
        // The timeout turns a missing request into a failure instead of a hung test.
        assertEquals(23.976f, withTimeout(5000) { rates.receive() })
        select(null)
        assertEquals(50f, withTimeout(5000) { rates.receive() })
        matching.cancel()
    }

    @Test
    fun aCodecSnapshotTellsItsKindAndCapabilities() {
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)
        val level = MediaCodecInfo.CodecProfileLevel().apply {
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
            this.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51
        }
        val capabilities = CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setProfileLevels(arrayOf(level))
            .setColorFormats(intArrayOf(21)).build()
        val info = MediaCodecInfoBuilder.newBuilder().setName("c2.test.avc.decoder").setIsHardwareAccelerated(true)
            .setCapabilities(capabilities).build()

        val data = CodecInfoData.Companion().fromMediaCodecInfo(info)

        assertEquals(CodecType.DECODER, data.type)
        assertEquals(CodecMode.HARDWARE, data.mode)
        assertEquals(CodecMedia.VIDEO, data.media)
        assertEquals("video/avc", data.mimeType)
        assertEquals(listOf(21), data.colorFormats)
        assertEquals("c2.test.avc.decoder".hashCode() * 31 + "video/avc".hashCode(), data.hash)
        // An AVC decoder has no audio side, so its audio bitrate range stays null.
        assertNull(data.audioBitrateRange)
        // High profile, level 5.1: up to 300 Mbit/s, and 1080p at every usual rate.
        assertEquals(BitrateRange(1, 300_000_000), data.videoBitrateRange)
        assertEquals(listOf(23.976, 24.0, 25.0, 29.97, 30.0, 50.0, 59.94, 60.0), data.supportedFrameRates)

        // A codec without types keeps its name and takes every fallback.
        val empty = CodecInfoData.Companion().fromMediaCodecInfo(
            MediaCodecInfoBuilder.newBuilder().setName("c2.test.none").setIsEncoder(true).build())
        assertEquals(CodecType.ENCODER, empty.type)
        assertEquals(CodecMedia.OTHER, empty.media)
        assertEquals("", empty.mimeType)
        // With no type there are no video capabilities to read, so the range is null and no frame
        // rates are listed.
        assertNull(empty.videoBitrateRange)
        assertEquals(emptyList<Any>(), empty.supportedFrameRates)
    }
}
