@file:JvmName("ButtonKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The kit's button in the flattened form of its surface family: a [FocusSurface] with the given shapes, colours,
 * borders, glow and focused scale (the pressed and disabled looks, and the other scales, are not drawn apart).
 */
@Composable
@JvmName("button")
fun button(
    modifier: Modifier? = Modifier,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    scale: Float = 1f,
    shape: Shape,
    focusedShape: Shape = shape,
    pressedShape: Shape? = null,
    containerColor: Color,
    focusedContainerColor: Color = containerColor,
    pressedContainerColor: Color = Color.Unspecified,
    contentColor: Color,
    focusedContentColor: Color = contentColor,
    pressedContentColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
    focusedBorder: BorderStroke? = border,
    pressedBorder: BorderStroke? = null,
    glow: Glow = Glow.None,
    focusedGlow: Glow = glow,
    pressedScale: Float = 1f,
    focusedScale: Float = 1f,
    disabledScale: Float = 1f,
    interactionSource: Any? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    FocusSurface(
        modifier = modifier ?: Modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        focusedShape = focusedShape,
        containerColor = containerColor,
        focusedContainerColor = focusedContainerColor,
        contentColor = contentColor,
        focusedContentColor = focusedContentColor,
        border = border,
        focusedBorder = focusedBorder,
        glow = glow,
        focusedGlow = focusedGlow,
        focusedScale = focusedScale,
        content = content,
    )
}
