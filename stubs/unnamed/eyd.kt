// Stand-in name: obfuscated surface composable (eyd): s = a surface in its flattened form, colours as longs. Hands on
// to material3's Surface (shape, container and content colour, elevation, border; clickable with onClick); the
// focus and press variants of its colours and scales have no Material counterpart and are taken but not drawn.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object eyd {
    @JvmStatic
    @Composable
    fun s(
        modifier: Modifier? = null,
        selected: Boolean = false,
        tonalElevation: Float = 0f,
        shape: Shape? = null,
        border: BorderStroke? = null,
        onClick: (() -> Unit)? = null,
        containerColor: Long = 0L,
        focusedContainerColor: Long = 0L,
        pressedContainerColor: Long = 0L,
        contentColor: Long = 0L,
        focusedContentColor: Long = 0L,
        pressedContentColor: Long = 0L,
        focusedBorder: BorderStroke? = null,
        pressedBorder: BorderStroke? = null,
        glow: Any? = null,
        scale: Float = 1f,
        focusedScale: Float = 1f,
        pressedScale: Float = 1f,
        selectedScale: Float = 1f,
        disabledScale: Float = 1f,
        onLongClick: (() -> Unit)? = null,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val colour = { value: Long -> if (value == 0L) Color.Unspecified else Color(value.toULong()) }
        val surfaceContent: @Composable () -> Unit = { Box { content() } }
        if (onClick != null) {
            Surface(onClick, modifier ?: Modifier, true, shape ?: RectangleShape, colour(containerColor),
                colour(contentColor), tonalElevation.dp, 0.dp, border, null, surfaceContent)
        } else {
            Surface(modifier ?: Modifier, shape ?: RectangleShape, colour(containerColor), colour(contentColor),
                tonalElevation.dp, 0.dp, border, surfaceContent)
        }
    }
}
