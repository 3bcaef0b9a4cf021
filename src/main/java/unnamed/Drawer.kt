/*
 * Draws a panel aligned inside a full-size Box at one of five positions. The panel has a surface
 * background rounded by cornerRadius and 24 dp inner padding, with header and content stacked 16
 * dp apart. While the drawer is composed, a back handler calls onDismissRequest. The header gets
 * the titleLarge text style, and header and content both get onSurface as their content colour.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Where a drawer sits in the area it is shown in. */
enum class DrawerPosition { Start, End, Top, Bottom, Center }

/**
 * The app's drawer: a panel at [position] of the area it is shown in, [header] over [content]. [width] / [height]
 * size it (unspecified: as its content), [cornerRadius] rounds it; [focusRequester] is attached to it, and back runs
 * [onDismissRequest].
 */
@Composable
@JvmName("Drawer")
fun Drawer(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onDismissRequest: () -> Unit = {},
    position: DrawerPosition = DrawerPosition.End,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    cornerRadius: Dp = 16.dp,
    header: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // The handler is enabled while the drawer is in composition, so it takes back presses ahead of
    // outer handlers. With the default empty onDismissRequest, back is consumed and nothing
    // happens.
    BackHandler(onBack = onDismissRequest)
    val alignment = when (position) {
        DrawerPosition.Start -> Alignment.CenterStart
        DrawerPosition.End -> Alignment.CenterEnd
        DrawerPosition.Top -> Alignment.TopCenter
        DrawerPosition.Bottom -> Alignment.BottomCenter
        DrawerPosition.Center -> Alignment.Center
    }
    val shape = RoundedCornerShape(cornerRadius)
    // The Box fills all the space the parent offers, even when the panel is smaller; the alignment
    // only moves the panel within it.
    Box(Modifier.fillMaxSize(), contentAlignment = alignment) {
        // The caller's modifier comes first, then size, then background, then padding. So the
        // background covers the padding, and the 24 dp padding falls inside the given size: a
        // width of 400 dp leaves 352 dp for the children.
        Column(
            modifier
                .then(if (width != Dp.Unspecified) Modifier.width(width) else Modifier)
                .then(if (height != Dp.Unspecified) Modifier.height(height) else Modifier)
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .background(MaterialTheme.colorScheme.surface, shape)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // The text style wraps only the header; content keeps the surrounding style. A
                // null header or content emits nothing, and spacedBy adds space only between items
                // that are placed, so no empty gap appears.
                ProvideTextStyle(MaterialTheme.typography.titleLarge) { header?.invoke() }
                content?.invoke()
            }
        }
    }
}
