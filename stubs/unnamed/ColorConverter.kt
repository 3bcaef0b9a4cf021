// Stand-in name: androidx.compose.ui.graphics.ColorKt.toArgb as the decompiled code names it (ColorConverter).
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

open class ColorConverter {
    companion object {
        @JvmStatic
        @JvmName("toArgb")
        fun toArgb(color: Color): Int = color.toArgb()
    }
}
