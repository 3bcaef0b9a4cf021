/*
 * Decodes an image source into a bitmap with the platform ImageDecoder, scaling it to the
 * requested bounds. The factory turns a SourceProvider into an ImageDecoder.Source, or returns
 * null. decode() holds the shared DecodeLock for the whole decode and closes the provider's source
 * when it finishes. Inside the header callback, the source size is fitted through SizeCalculator,
 * and then configureDecoder applies allocator, memory, color-space and premultiplication settings
 * from DecodeOptions.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.util.component1
import androidx.core.util.component2
import kotlin.math.roundToInt

/**
 * ImageDecoder exists only from API 28, so every caller must already be on P or later.
 */
@RequiresApi(Build.VERSION_CODES.P)
internal class BitmapDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val requestState: DecodeOptions,
    private val poolHolder: DecodeLock,
) : Decoder {

    class BitmapDecoderFactory(private val lock: DecodeLock) : Decoder.Factory {
        /**
         * Returns null when the requested config is unsupported or the source cannot be turned
         * into an ImageDecoder.Source; otherwise the new decoder takes the provider's source as
         * the AutoCloseable it closes after decoding.
         */
        override fun create(result: SourceProvider, requestState: DecodeOptions, onRequestStateChange: DecodeCallback): Decoder? {
            if (!isSupportedConfig(requestState)) {
                return null
            }

            val source = SourceFactory2.toImageSource(result.source, requestState, discardMarkers = false)
            return if (source != null) {
                BitmapDecoder(source, result.source, requestState, lock)
            } else {
                null
            }
        }

        /**
         * Only ARGB_8888 and HARDWARE pass; any other config, including null, is rejected.
         */
        private fun isSupportedConfig(requestState: DecodeOptions) =
            requestState.getConfig().let { config ->
                config == Bitmap.Config.ARGB_8888 ||
                    config == Bitmap.Config.HARDWARE
            }
    }

    override suspend fun decode(): DecodeResult {
        // The lock is taken before the try, so release in the finally only runs when acquire
        // succeeded, and a failed decode still frees it.
        poolHolder.acquire()
        return try {
            // use closes the underlying source once decoding ends, whether it returned a bitmap or
            // threw.
            closeable.use {
                var isSampled = false
                // The lambda runs after the header is read and before pixels are decoded, which is
                // the only point where the target size and options can still be set.
                val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    // Calculate the image's current width and height.
                    val (srcWidth, srcHeight) = info.size

                    // Determine the dst width and height.
                    val size = SizeCalculator.calculate(
                        srcWidth,
                        srcHeight,
                        requestState.getMaxWidth(),
                        requestState.getMaxHeight(),
                        requestState.getSizeFromNode(),
                    )

                    // Skip calculating the scale if the image is unscaled.
                    if (srcWidth > 0 && srcHeight > 0 &&
                        (srcWidth != size.high || srcHeight != size.low)
                    ) {
                        // Calculate the scale.
                        val scale = SizeCalculator.calculateScale(
                            srcWidth,
                            srcHeight,
                            size.high,
                            size.low,
                            requestState.getMaxHeight(),
                            requestState.getSizeFromNode(),
                        )

                        // Check if the image was down sampled.
                        isSampled = scale < 1.0
                        // Upscaling is applied only for EXACT. For example, a scale of 0.25 on
                        // 4000x3000 targets 1000x750 and marks the result sampled, while a scale
                        // of 1.5 without EXACT keeps the source size.
                        if (isSampled || requestState.getScaleType() == ScaleType.EXACT) {
                            // Resize the image using the computed scale.
                            decoder.setTargetSize(
                                (srcWidth * scale).roundToInt(),
                                (srcHeight * scale).roundToInt(),
                            )
                        }
                    }

                    // Configure the decoder.
                    configureDecoder(decoder)
                }

                // isSampled stays false when the size check or the scale skipped resizing.
                DecodeResult(bitmap.wrapBitmap(), isSampled)
            }
        } finally {
            poolHolder.release()
        }
    }

    private fun configureDecoder(decoder: ImageDecoder) {
        decoder.setOnPartialImageListener { acceptPartial(it) } // Don't throw for partial images.
        // The allocator follows the requested config, so a hardware config yields a
        // hardware-backed bitmap and anything else a software one.
        decoder.setAllocator(
            if (requestState.getConfig().isHardware()) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            },
        )

        if (requestState.isLowRam()) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM)
        } else {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT)
        }
        // Without a requested color space, the decoder's own choice is kept.
        if (requestState.getColorSpace() != null) {
            decoder.setTargetColorSpace(requestState.getColorSpace())
        }
        // When premultiplied output is not allowed, the decoder is asked for unpremultiplied
        // pixels.
        decoder.isUnpremultipliedRequired = !requestState.allowsPremultiplied()
    }

    /**
     * The exception is ignored, and returning true makes ImageDecoder return the partly decoded
     * bitmap.
     */
    private fun acceptPartial(e: ImageDecoder.DecodeException) = true
}
