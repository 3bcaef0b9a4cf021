// Stand-in name: obfuscated androidx.compose.material3.SurfaceKt (m): f = Surface(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, border, content). Hands on to the real Surface.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class m {
    companion object {
        @JvmStatic
        @JvmName("f")
        @Composable
        fun f(
            modifier: Modifier? = Modifier,
            shape: Shape? = RectangleShape,
            color: Color = MaterialTheme.colorScheme.surface,
            contentColor: Color = contentColorFor(color),
            tonalElevation: Dp = 0.dp,
            shadowElevation: Dp = 0.dp,
            border: BorderStroke? = null,
            content: @Composable () -> Unit,
        ) {
            // A null modifier or shape is replaced by Modifier or RectangleShape, the defaults of
            // material3's Surface, whose parameters do not take null.
            Surface(modifier ?: Modifier, shape ?: RectangleShape, color, contentColor, tonalElevation, shadowElevation, border, content)
        }
    }
}
