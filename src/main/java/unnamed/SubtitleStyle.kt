package unnamed

import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * How subtitles look: the system caption style, or [captionStyle] at [textSize] dp lifted by
 * [bottomPadding] (a fraction of the view height); [embeddedStyles] keeps the stream's own styles.
 */
@Serializable
data class SubtitleStyle(
    val useSystemStyle: Boolean = true,
    val embeddedStyles: Boolean = true,
    val textSize: Float = 40f,
    val bottomPadding: Float = SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION,
    @Serializable(with = CaptionStyleSerializer::class)
    val captionStyle: CaptionStyleCompat = CaptionStyleCompat.DEFAULT,
)

/** A CaptionStyleCompat as its colours and edge type; the typeface is not kept. */
object CaptionStyleSerializer : KSerializer<CaptionStyleCompat> {
    private val ints = IntArraySerializer()

    override val descriptor = ints.descriptor

    override fun serialize(encoder: Encoder, value: CaptionStyleCompat) = ints.serialize(
        encoder,
        intArrayOf(value.foregroundColor, value.backgroundColor, value.windowColor, value.edgeType, value.edgeColor),
    )

    override fun deserialize(decoder: Decoder): CaptionStyleCompat =
        ints.deserialize(decoder).let { CaptionStyleCompat(it[0], it[1], it[2], it[3], it[4], null) }
}
