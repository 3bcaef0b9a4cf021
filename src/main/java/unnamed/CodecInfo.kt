package unnamed

import android.media.MediaCodecInfo
import android.os.Build

/** Whether a codec decodes or encodes. */
enum class CodecType {
    DECODER, ENCODER;

    companion object {
        fun fromCodecInfo(info: MediaCodecInfo) = if (info.isEncoder) ENCODER else DECODER
    }
}

/** Whether a codec runs on hardware or in software only; UNKNOWN before API 29, which doesn't tell. */
enum class CodecMode {
    HARDWARE, SOFTWARE, UNKNOWN;

    companion object {
        fun fromCodecInfo(info: MediaCodecInfo) = when {
            Build.VERSION.SDK_INT < 29 -> UNKNOWN
            info.isHardwareAccelerated -> HARDWARE
            info.isSoftwareOnly -> SOFTWARE
            else -> UNKNOWN
        }
    }
}

/** The kind of media of a codec's first type. */
enum class CodecMedia {
    AUDIO, VIDEO, OTHER;

    companion object {
        fun fromCodecInfo(info: MediaCodecInfo): CodecMedia {
            val type = info.supportedTypes.firstOrNull().orEmpty()
            return when {
                type.startsWith("audio/") -> AUDIO
                type.startsWith("video/") -> VIDEO
                else -> OTHER
            }
        }
    }
}

/** A range of a codec capability (bitrates in bit/s, or frame rates). */
data class BitrateRange(val lower: Int, val upper: Int)

/**
 * The frame rates a video codec's first type handles at its largest usual picture size (2160p, 1080p or 720p):
 * which of the usual rates it supports, and the lower and upper rate the device measured it to reach. Empty for a
 * codec without video capabilities or without one of those sizes.
 */
object CodecProfiles {
    private val SIZES = listOf(3840 to 2160, 1920 to 1080, 1280 to 720)
    private val RATES = listOf(23.976, 24.0, 25.0, 29.97, 30.0, 50.0, 59.94, 60.0)

    private fun videoAtSize(info: MediaCodecInfo): Pair<MediaCodecInfo.VideoCapabilities, Pair<Int, Int>>? {
        val type = info.supportedTypes.firstOrNull() ?: return null
        val video = info.getCapabilitiesForType(type).videoCapabilities ?: return null
        val size = SIZES.firstOrNull { (width, height) -> video.isSizeSupported(width, height) } ?: return null
        return video to size
    }

    @JvmStatic
    fun getSupportedFrameRates(info: MediaCodecInfo): List<Double> {
        val (video, size) = videoAtSize(info) ?: return emptyList()
        return RATES.filter { video.areSizeAndRateSupported(size.first, size.second, it) }
    }

    @JvmStatic
    fun getAchievableFrameRates(info: MediaCodecInfo): List<Double> {
        val (video, size) = videoAtSize(info) ?: return emptyList()
        val range = video.getAchievableFrameRatesFor(size.first, size.second) ?: return emptyList()
        return listOf(range.lower, range.upper)
    }
}
