package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The four paddings (Dp values, as floats) of a screen's children; copy changes some, toPaddingValues applies them. */
class PaddingBuilder(val start: Float, val top: Float, val end: Float, val bottom: Float) {
    fun toPaddingValues(): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    companion object {
        /** A copy with the given sides; a set [mask] bit (1 start, 2 top, 4 end, 8 bottom) keeps that side. */
        @JvmStatic
        fun copy(builder: PaddingBuilder, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?) =
            PaddingBuilder(
                if (mask and 1 != 0) builder.start else start,
                if (mask and 2 != 0) builder.top else top,
                if (mask and 4 != 0) builder.end else end,
                if (mask and 8 != 0) builder.bottom else bottom,
            )
    }
}
