// Stand-in name: obfuscated androidx.compose.foundation.layout.SizeKt (b), its calls in their compiled forms, Dp as
// float: f = fillMaxSize$default, g = fillMaxWidth(fraction), h = fillMaxWidth$default, i = height, p = size,
// u = width. Hands on to the real modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

open class b {
    companion object {
        @JvmStatic
        fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
            modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

        @JvmStatic
        fun g(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        @JvmStatic
        fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
            modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

        @JvmStatic
        fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun u(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    }
}
