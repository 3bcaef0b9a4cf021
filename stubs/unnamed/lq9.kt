// Stand-in name: obfuscated androidx.compose.foundation.layout.PaddingKt (lq9; also PaddingKt unqualified,
// ModifierPadding, PaddingModifiers): q = padding(start, top, end, bottom) in its $default form, Dp as float; a set
// mask bit leaves that side at 0.dp; m = padding(all). Hands on to the real padding.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

open class lq9 {
    companion object {
        @JvmStatic
        fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
            modifier.padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
            )

        /** m = padding(all), Dp as float. */
        @JvmStatic
        fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

        @JvmStatic
        fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
            q(modifier, start, top, end, bottom, mask, marker)

        @JvmStatic
        fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    }
}
