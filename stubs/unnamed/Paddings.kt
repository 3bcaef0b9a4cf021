// Stand-in name: androidx.compose.foundation.layout.PaddingValues(horizontal, vertical) in its $default form as the
// decompiled code names it (Paddings.symmetric, Dp as float; bit 1 / 2: horizontal / vertical 0).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object Paddings {
    @JvmStatic
    fun symmetric(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
}
