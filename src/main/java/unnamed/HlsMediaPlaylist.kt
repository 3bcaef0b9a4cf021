package unnamed

/**
 * A parsed HLS media playlist (HlsPlaylistParser.parseMediaPlaylist). errorMessage names why the
 * stream can't be decoded (an encryption key), and such a playlist is not valid.
 */
data class HlsMediaPlaylist(
    val mediaSequence: Long,
    val targetDurationUs: Long?,
    val hasEndlist: Boolean,
    val segments: List<HlsMediaSegment>,
    val errorMessage: String?,
) {
    val isValid: Boolean
        get() = errorMessage == null

    // Without EXT-X-ENDLIST the playlist is still growing.
    val isLive: Boolean
        get() = !hasEndlist
}

/** One media segment; startUs is its offset from the playlist's first segment. */
data class HlsMediaSegment(
    val uri: String,
    val sequence: Long,
    val durationUs: Long,
    val startUs: Long,
    val programDateTimeUs: Long?,
    val byteRange: ByteRange?,
    val initSegment: InitSegment?,
    val key: SegmentKey?,
) {
    val endUs: Long
        get() = startUs + durationUs
}

/** EXT-X-BYTERANGE: length bytes from offset; a null offset is unknown. */
data class ByteRange(val length: Long, val offset: Long?)

/** EXT-X-MAP: the fMP4 init section. */
data class InitSegment(val uri: String, val byteRange: ByteRange?)

/** EXT-X-KEY with a METHOD other than NONE. */
data class SegmentKey(val method: String)
