// Stand-in core of the two native player engines that can't run here (libVLC's native runtime and the IJK fork);
// the stand-ins in org/videolan/libvlc and tv/danmaku/ijk/media/player play through it. It decodes nothing: it
// reads the media's HLS playlist (the master and its first media playlist) for the tracks, picture size and
// length, keeps the playback clock (start, pause, rate, seek, end) and reports on the main thread.
package standin

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.net.URL
import kotlin.concurrent.thread

class StandInTrack(
    val type: Int,
    val id: Int,
    val name: String,
    val language: String?,
    val codecs: String?,
    val bitrate: Int?,
    val width: Int?,
    val height: Int?,
    val frameRate: Float?,
    val channels: Int?,
    val isDefault: Boolean,
)

/** What the probe learnt of a media; a length of 0 means live or unknown. */
class StandInMedia(val tracks: List<StandInTrack>, val lengthMs: Long)

object MediaProbe {
    const val VIDEO = 0
    const val AUDIO = 1
    const val TEXT = 2
    private val attribute = Regex("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)")

    /** Throws an IOException when the media can't be read. A body that is no playlist gives no tracks. */
    fun probe(url: String, headers: Map<String, String>): StandInMedia {
        val lines = fetch(url, headers).lines().map { it.trim() }
        val tracks = mutableListOf<StandInTrack>()
        var firstVariant: String? = null
        lines.forEachIndexed { i, line ->
            val attrs = attribute.findAll(line.substringAfter(':')).associate { it.groupValues[1] to it.groupValues[2].trim('"') }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                val size = attrs["RESOLUTION"]?.split('x')
                tracks += StandInTrack(VIDEO, tracks.size, attrs["NAME"] ?: attrs["RESOLUTION"] ?: "video", null, attrs["CODECS"],
                    attrs["BANDWIDTH"]?.toIntOrNull(), size?.getOrNull(0)?.toIntOrNull(), size?.getOrNull(1)?.toIntOrNull(),
                    attrs["FRAME-RATE"]?.toFloatOrNull(), null, tracks.none { it.type == VIDEO })
                firstVariant = firstVariant ?: lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") }
            } else if (line.startsWith("#EXT-X-MEDIA:") && (attrs["TYPE"] == "AUDIO" || attrs["TYPE"] == "SUBTITLES")) {
                tracks += StandInTrack(if (attrs["TYPE"] == "AUDIO") AUDIO else TEXT, tracks.size, attrs["NAME"] ?: "", attrs["LANGUAGE"],
                    null, null, null, null, null, attrs["CHANNELS"]?.substringBefore('/')?.toIntOrNull(), attrs["DEFAULT"] == "YES")
            }
        }
        val mediaLines = firstVariant?.let { fetch(URL(URL(url), it).toString(), headers).lines() } ?: lines
        val length = if (mediaLines.none { it.trim() == "#EXT-X-ENDLIST" }) 0L
        else (mediaLines.filter { it.startsWith("#EXTINF:") }.sumOf { it.substring(8).substringBefore(',').toDoubleOrNull() ?: 0.0 } * 1000).toLong()
        return StandInMedia(tracks, length)
    }

    private fun fetch(url: String, headers: Map<String, String>): String {
        val connection = URL(url).openConnection()
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        return connection.getInputStream().use { String(it.readNBytes(256 * 1024)) }
    }
}

/**
 * The playback clock of one media. [open] probes on a worker thread; [Listener.onPrepared] or [Listener.onError]
 * follows on the main thread, then [Listener.onTime] every 250 ms while playing and [Listener.onEnd] at the end
 * of a media with a length.
 */
class StandInPlayback(private val listener: Listener) {
    interface Listener {
        fun onPrepared(media: StandInMedia)
        fun onError(error: Exception)
        fun onTime(timeMs: Long)
        fun onEnd()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var generation = 0
    private var basePosition = 0L
    private var baseTime = 0L
    private val ticker = Runnable { tick() }
    var media: StandInMedia? = null
        private set
    var isPlaying = false
        private set
    var rate = 1f
        set(value) {
            rebase()
            field = value
        }

    /** The selected track id per type (VIDEO, AUDIO, TEXT), -1 for none. */
    val selected = intArrayOf(-1, -1, -1)

    val lengthMs: Long get() = media?.lengthMs ?: 0L

    val positionMs: Long
        get() {
            val position = if (isPlaying) basePosition + ((SystemClock.uptimeMillis() - baseTime) * rate).toLong() else basePosition
            return if (lengthMs > 0) minOf(position, lengthMs) else position
        }

    fun open(url: String, headers: Map<String, String>) {
        stop()
        val opened = generation
        thread(isDaemon = true, name = "stand-in probe") {
            val result = try {
                MediaProbe.probe(url, headers)
            } catch (e: Exception) {
                e
            }
            handler.post {
                if (opened != generation) return@post
                if (result is StandInMedia) {
                    media = result
                    for (type in 0..2) {
                        val ofType = result.tracks.filter { it.type == type }
                        selected[type] = (ofType.firstOrNull { it.isDefault } ?: ofType.firstOrNull().takeIf { type != MediaProbe.TEXT })?.id ?: -1
                    }
                    listener.onPrepared(result)
                } else {
                    listener.onError(result as Exception)
                }
            }
        }
    }

    fun start() {
        if (isPlaying || media == null) return
        baseTime = SystemClock.uptimeMillis()
        isPlaying = true
        handler.postDelayed(ticker, 250)
    }

    fun pause() {
        rebase()
        isPlaying = false
        handler.removeCallbacks(ticker)
    }

    fun seekTo(timeMs: Long) {
        basePosition = if (lengthMs > 0) timeMs.coerceIn(0, lengthMs) else maxOf(0, timeMs)
        baseTime = SystemClock.uptimeMillis()
        handler.post { listener.onTime(positionMs) }
    }

    /** Drops the media; a probe still running reports nothing. */
    fun stop() {
        generation++
        pause()
        media = null
        basePosition = 0
        selected.fill(-1)
    }

    fun track(type: Int): StandInTrack? = media?.tracks?.firstOrNull { it.id == selected[type] }

    private fun rebase() {
        basePosition = positionMs
        baseTime = SystemClock.uptimeMillis()
    }

    private fun tick() {
        val position = positionMs
        listener.onTime(position)
        if (lengthMs in 1..position) {
            pause()
            listener.onEnd()
        } else {
            handler.postDelayed(ticker, 250)
        }
    }
}
