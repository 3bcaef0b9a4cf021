package unnamed

/**
 * A block of 16-bit PCM audio (interleaved when channelCount > 1) that starts at ptsUs on the media's
 * timeline. The other names are those its producers and consumers use for the same fields.
 */
data class AudioChunk(
    val data: ByteArray,
    val sampleRate: Int,
    val channelCount: Int,
    val ptsUs: Long,
) {
    val pcmData: ByteArray get() = data
    val positionUs: Long get() = ptsUs
    val timestampUs: Long get() = ptsUs
    val timestampMs: Long get() = ptsUs / 1000L

    /** Where the chunk ends: its start plus its frames at sampleRate. */
    val endUs: Long
        get() = ptsUs + data.size / (2L * channelCount.coerceAtLeast(1)) * 1_000_000L / sampleRate.coerceAtLeast(1)
}
