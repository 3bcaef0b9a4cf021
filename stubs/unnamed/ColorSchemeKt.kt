// Stand-in name: androidx.compose.material3.ColorSchemeKt.contentColorFor as the decompiled code calls it (unmangled,
// the colour as its bits). Hands on to the real one.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

open class ColorSchemeKt {
    companion object {
        @JvmStatic
        @JvmName("contentColorFor")
        @Composable
        fun contentColorFor(backgroundColor: Color): Color = androidx.compose.material3.contentColorFor(backgroundColor)
    }
}
