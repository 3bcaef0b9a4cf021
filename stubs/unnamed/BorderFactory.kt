// Stand-in name: androidx.compose.foundation.BorderStroke(width, color) as the decompiled code names it
// (BorderFactory.border; Dp as float, the colour unboxed). Hands on to the real BorderStroke.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderFactory {
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
