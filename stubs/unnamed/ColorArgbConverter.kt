// Stand-in name: Compose's graphics ColorKt (toArgb) as the decompiled code names it; a Color is its packed Long.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorArgbConverter {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
