// Stand-in name: androidx.compose.foundation.BorderKt.border(width, color, shape) in its $default form as the
// decompiled code names it (ModifierExtensions3); Dp as float, the colour as its bits.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

open class ModifierExtensions3 {
    companion object {
        @JvmStatic
        @JvmName("border")
        fun border(modifier: Modifier, width: Float, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
            modifier.border(width.dp, color, if (mask and 4 != 0 || shape == null) RectangleShape else shape)
    }
}
