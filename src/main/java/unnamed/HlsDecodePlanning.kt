package unnamed

/**
 * What HlsAheadMediaDecoder keeps between two playlist refreshes: whether the playlist is still the one
 * seen before, and where its time lies on the player's timeline.
 */
class SegmentSelector {
    private var lastUris: Map<Long, String>? = null
    private var lastMediaSequence: Long? = null

    /** True when a sequence number now names another segment than in the playlist seen before. */
    fun playlistChanged(playlist: HlsMediaPlaylist): Boolean {
        val previous = lastUris
        lastUris = playlist.segments.associate { it.sequence to it.uri }
        return previous != null && playlist.segments.any { segment -> previous[segment.sequence]?.let { it != segment.uri } == true }
    }

    /** True when the media sequence went back: the stream started over. */
    fun discontinuityChanged(playlist: HlsMediaPlaylist): Boolean {
        val previous = lastMediaSequence
        lastMediaSequence = playlist.mediaSequence
        return previous != null && playlist.mediaSequence < previous
    }

    /**
     * The offset from the playlist's time to the player's when decoding is anchored at segment and the
     * player stands at playerPositionInPlaylistUs in playlist time: segment starts where the player was
     * when it asked for it.
     */
    fun computeStart(playlist: HlsMediaPlaylist, segment: HlsMediaSegment, playerPositionInPlaylistUs: Long): Long =
        playerPositionInPlaylistUs - segment.startUs

    fun reset() {
        lastUris = null
        lastMediaSequence = null
    }
}

/**
 * Where decoding stands on the player's timeline: placed at the player's position, then moved on
 * segment by segment until leadUs ahead of the player; the player leaving that span relocates it.
 */
class SelectionCursor {
    enum class Action { CONTINUE, RELOCATE }

    private var startUs: Long? = null
    private var leadUs = 0L
    private var playerUs = 0L
    private var lastSequence: Long? = null
    private var decodedEndUs: Long? = null

    fun nextAction(playerPositionUs: Long): Action {
        playerUs = playerPositionUs
        val start = startUs ?: return Action.RELOCATE
        val end = decodedEndUs ?: return Action.RELOCATE
        // A player somewhat past the decoded end is caught up with; one far past it, or back before the start, moved.
        return if (playerPositionUs < start || playerPositionUs > end + leadUs) Action.RELOCATE else Action.CONTINUE
    }

    fun relocate(playerPositionUs: Long, windowUs: Long) {
        startUs = playerPositionUs
        leadUs = windowUs
        lastSequence = null
        decodedEndUs = null
    }

    /** The segment after the last decoded one; null (wait) once decoding is leadUs ahead of the player. */
    fun nextSequence(): Long? = lastSequence?.takeIf { isFilling() }?.plus(1)

    fun isFilling(): Boolean = (decodedEndUs ?: playerUs) < priorityEndUs()

    fun priorityEndUs(): Long = playerUs + leadUs

    fun markProcessed(sequence: Long, startUs: Long, endUs: Long) {
        lastSequence = maxOf(lastSequence ?: sequence, sequence)
        decodedEndUs = maxOf(decodedEndUs ?: endUs, endUs)
    }

    fun reset() {
        startUs = null
        lastSequence = null
        decodedEndUs = null
    }
}

object DecodeWindowPlanner {
    /** A span of playlist time; out of range when its start lies outside the listed segments. */
    data class SelectionWindow(val isOutOfRange: Boolean, val startUs: Long, val endUs: Long)

    /** startUs: the player's time of the playlist's time 0; clampToDecoded: never stamp before what is decoded. */
    data class WindowPlan(val startUs: Long, val clampToDecoded: Boolean)

    fun selectionWindow(playlist: HlsMediaPlaylist, startUs: Long): SelectionWindow {
        val first = playlist.segments.first().startUs
        val end = playlist.segments.last().endUs
        return SelectionWindow(startUs < first || startUs >= end, startUs.coerceIn(first, end), end)
    }

    /** Not anchored (a live stream, or a position off the playlist): the next segment starts at the player's position. */
    fun plan(playlist: HlsMediaPlaylist, segments: List<HlsMediaSegment>, playerPositionUs: Long, window: SelectionWindow): WindowPlan =
        WindowPlan(playerPositionUs - (segments.firstOrNull()?.startUs ?: window.startUs), true)
}

object HlsSegmentPlanner {
    /** The segment where a window starts; a live playlist is joined three segments before its end. */
    fun segmentAt(playlist: HlsMediaPlaylist, startUs: Long, endUs: Long): HlsMediaSegment? {
        if (playlist.isLive) return playlist.segments.getOrNull((playlist.segments.size - 3).coerceAtLeast(0))
        return playlist.segments.firstOrNull { it.endUs > startUs && it.startUs < endUs }
    }

    /** Up to priority unprocessed segments from nextSequence on, those starting before priorityEndUs (on the player's time). */
    fun selectSegments(
        playlist: HlsMediaPlaylist,
        nextSequence: Long,
        windowStartUs: Long,
        priorityEndUs: Long?,
        processedSequences: Set<Long>,
        priority: Int,
    ): List<HlsMediaSegment> =
        playlist.segments
            .filter { it.sequence >= nextSequence && it.sequence !in processedSequences }
            .filter { segment -> segment.sequence == nextSequence || priorityEndUs == null || windowStartUs + segment.startUs < priorityEndUs }
            .take(priority.coerceAtLeast(1))
}
