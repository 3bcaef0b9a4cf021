/*
 * Tests the per-URL track store by writing its preference through SharedPrefs, then reading and
 * updating it through TrackSelectionMemoryStore.INSTANCE. The store keeps what it parsed in
 * cachedTracks, so each test and each deliberate reread sets that field to null first. Without
 * that, a later call could answer from memory, and the preference written here would go unread.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The per-URL track memory in the VIDEO_PLAYER_TRACK_MEMORY preference. */
@RunWith(RobolectricTestRunner::class)
class TrackSelectionMemoryStoreTest {
    private val store = TrackSelectionMemoryStore.INSTANCE

    @Before
    fun readThePreferenceAfresh() {
        TrackSelectionMemoryStore.cachedTracks = null
    }

    private fun audio(language: String) = VideoSniffer.Track.AudioTrack(3, language, 2, null, 48000, null, "audio/mp4a-latm", language, null, null)

    @Test
    fun onlyTheNewest500UrlsAreKeptAndAUrlWithNoTrackLeftIsDropped() {
        val stored = (0 until 500).map { TrackSelectionMemoryStore.Entry("http://tv/$it", null, TrackSelectionMemoryStore.AudioKey.Companion.fromAudio(audio("en")), null) }
        SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_TRACK_MEMORY", AppGlobals.json.encodeToString(ListSerializer(TrackSelectionMemoryStore.Entry.Companion.serializer()), stored))

        store.updateAudio("http://tv/new", audio("de"))
        assertNull(store.findEntry("http://tv/0"))
        assertEquals(audio("en"), store.findEntry("http://tv/1")!!.audio.toAudioTrack())
        store.updateAudio("http://tv/new", null)
        assertNull(store.findEntry("http://tv/new"))

        TrackSelectionMemoryStore.cachedTracks = null
        assertEquals((1 until 500).map { "http://tv/$it" }, store.loadTracks().map { it.key })
    }

    @Test
    fun unreadableStoredDataReadsAsNothingAndIsReplacedByTheNextChoice() {
        // Truncated JSON must read as no entry and be overwritten by the next update, rather than
        // make that update fail.
        SharedPrefs.INSTANCE.putString("VIDEO_PLAYER_TRACK_MEMORY", "[{\"broken")
        assertNull(store.findEntry("http://tv/a"))
        store.updateSubtitle("http://tv/a", VideoSniffer.Track.SubtitleTrack(1, "Français", null, "text/vtt", "fr"))
        store.updateVideo("http://tv/a", VideoSniffer.Track.VideoTrack(0, "hd", 1920, 1080, null, 50f, 50f, VideoSniffer.Track.VideoTrack.ScanType.INTERLACED, null, null, null, null))

        TrackSelectionMemoryStore.cachedTracks = null
        val entry = store.findEntry("http://tv/a")!!
        assertEquals("fr", entry.subtitle.language)
        assertEquals(VideoSniffer.Track.VideoTrack.ScanType.INTERLACED, entry.video.toVideoKey().scanType)
    }
}
