@file:JvmName("ListItems")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's focusable list item: overline, headline and supporting text between leading and trailing content, in
 * the theme's colours (focused, [selected] or plain). Its actions come with [modifier] (handleKeyEvents).
 */
@Composable
@JvmName("SelectableListItem")
fun SelectableListItem(
    selected: Boolean,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    tonalElevation: Dp = 0.dp,
    focusedScale: Float = 1f,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    selectedContainerColor: Color = Color.Unspecified,
    selectedContentColor: Color = Color.Unspecified,
    focusedContainerColor: Color = Color.Unspecified,
    focusedContentColor: Color = Color.Unspecified,
    shape: Shape? = null,
    focusedShape: Shape? = null,
    border: BorderStroke? = null,
    focusedBorder: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val theme = LocalTheme.current
    val interactions = interactionSource ?: remember { MutableInteractionSource() }
    val focused by interactions.collectIsFocusedAsState()
    val itemShape = (if (focused) focusedShape else null) ?: shape ?: RoundedCornerShape(8.dp)
    val background = when {
        focused -> focusedContainerColor.takeOrElse { theme.focusColors.container }
        selected -> selectedContainerColor.takeOrElse { theme.colors.accent.copy(alpha = 0.3f) }
        else -> containerColor.takeOrElse { theme.colors.container }
    }
    val foreground = when {
        focused -> focusedContentColor.takeOrElse { theme.focusColors.content }
        selected -> selectedContentColor.takeOrElse { theme.colors.content }
        else -> contentColor.takeOrElse { theme.colors.content }
    }
    val itemBorder = if (focused) focusedBorder ?: BorderStroke(2.dp, theme.focusColors.border) else border
    Row(
        modifier
            .scale(if (focused) focusedScale.takeIf { it > 0f } ?: theme.focusColors.scale else 1f)
            .clip(itemShape)
            .background(background, itemShape)
            .then(if (itemBorder != null) Modifier.border(itemBorder, itemShape) else Modifier)
            .focusable(enabled, interactions)
            .padding(horizontal = 16.dp, vertical = 10.dp + tonalElevation / 4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides foreground.copy(alpha = if (enabled) 1f else 0.5f)) {
            if (leadingContent != null) {
                leadingContent()
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                ProvideTextStyle(MaterialTheme.typography.labelSmall) { overlineContent?.invoke() }
                ProvideTextStyle(MaterialTheme.typography.titleMedium) { headlineContent() }
                ProvideTextStyle(MaterialTheme.typography.bodySmall) { supportingContent?.invoke() }
            }
            if (trailingContent != null) {
                Spacer(Modifier.width(12.dp))
                trailingContent()
            }
        }
    }
}
