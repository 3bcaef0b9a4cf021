/*
 * Turns focus and selection into a list row's look, with SettingsListItem built on top of it.
 * SelectableListItem first checks focus, then selection. Any colour left as Color.Unspecified, and
 * any missing shape or border, falls back to a LocalTheme value. SettingsListItem builds a corner
 * shape from the row's place in its group and attaches the row's actions to the modifier through
 * handleKeyEvents. It then hands the rest to SelectableListItem. SettingsValueListItem wraps its
 * trailing string in a Text and passes everything else to SettingsListItem unchanged.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.vector.ImageVector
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
    // A focusedShape applies only while the row has focus. After that comes shape, then 8dp
    // rounded corners. For example, a focused row with no focusedShape and no shape uses 8dp.
    val itemShape = (if (focused) focusedShape else null) ?: shape ?: RoundedCornerShape(8.dp)
    // Focus wins over selection, so a selected row that has focus shows the focus container. When
    // no colour is passed, a selected row falls back to the theme accent at 30% alpha.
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
    // A focused row with no focusedBorder takes the theme's focus border. An unfocused row uses
    // border, which may be null, in which case no border modifier is added.
    val itemBorder = if (focused) focusedBorder ?: theme.focusColors.border else border
    // The default focusedScale of 1f passes takeIf, so a focused row stays at 1x. The theme's
    // focus scale is used only when the caller passes 0 or less. The modifier order matters: clip
    // comes before background, so the fill stays inside the shape. The vertical padding grows with
    // elevation: 8dp gives 12dp and 0dp gives 10dp. With enabled false, the row cannot take focus.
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
        // A disabled row draws all its slots at half alpha of the resolved content colour.
        CompositionLocalProvider(LocalContentColor provides foreground.copy(alpha = if (enabled) 1f else 0.5f)) {
            if (leadingContent != null) {
                leadingContent()
                Spacer(Modifier.width(12.dp))
            }
            // The weighted text column takes the width that is left, which pushes the trailing
            // content to the row's end.
            Column(Modifier.weight(1f)) {
                // Each text slot gets its own type scale, and a null slot emits nothing.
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

/**
 * The settings row: [headlineContent] over [supportingContent], [leadingIcon] before and [trailingContent] after them;
 * [onSelect] / [onLongSelect] are its click and long-click actions. [level] is its place in a group of rows (1 the
 * first, -1 the last, 0 between: rounds the group's outer corners); [compact] makes it lower, [locked] greys it out and
 * [selected] marks it. [readOnly] rows show a value set elsewhere (they come without actions).
 */
@Composable
@JvmName("ListItem")
fun SettingsListItem(
    modifier: Modifier? = Modifier,
    headlineContent: String,
    level: Int = 0,
    supportingContent: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    leadingIcon: ImageVector? = null,
    onSelect: (() -> Any?)? = null,
    onLongSelect: (() -> Any?)? = null,
    selected: Boolean = false,
    readOnly: Boolean = false,
    compact: Boolean = false,
    locked: Boolean = false,
) {
    // Only the group's outer edges get 12dp corners. Level 1 rounds the top, level -1 rounds the
    // bottom, and any other level, 0 included, keeps all four corners at 4dp.
    val outer = 12.dp
    val inner = 4.dp
    val shape = RoundedCornerShape(
        topStart = if (level == 1) outer else inner, topEnd = if (level == 1) outer else inner,
        bottomStart = if (level == -1) outer else inner, bottomEnd = if (level == -1) outer else inner,
    )
    // A locked row is disabled, which greys it out and stops it from taking focus. A compact row
    // passes 0dp elevation, so its vertical padding drops from 12dp to 10dp.
    SelectableListItem(
        selected = selected,
        headlineContent = { Text(headlineContent) },
        modifier = (modifier ?: Modifier).handleKeyEvents(onSelect = onSelect, onLongSelect = onLongSelect),
        enabled = !locked,
        supportingContent = supportingContent?.let { { Text(it) } },
        leadingContent = leadingIcon?.let { { Icon(it, null) } },
        trailingContent = trailingContent,
        tonalElevation = if (compact) 0.dp else 8.dp,
        shape = shape,
    )
}

/** The settings row with a text as its trailing content (the value it shows); Java calls it ListItems.o. */
@Composable
@JvmName("o")
fun SettingsValueListItem(
    modifier: Modifier? = Modifier,
    headlineContent: String,
    level: Int = 0,
    supportingContent: String? = null,
    trailingContent: String? = null,
    leadingIcon: ImageVector? = null,
    onSelect: (() -> Any?)? = null,
    onLongSelect: (() -> Any?)? = null,
    selected: Boolean = false,
    readOnly: Boolean = false,
    compact: Boolean = false,
    locked: Boolean = false,
) {
    // The arguments are positional, so they must stay in the exact order of SettingsListItem's
    // parameters.
    SettingsListItem(
        modifier, headlineContent, level, supportingContent, trailingContent?.let { { Text(it) } }, leadingIcon,
        onSelect, onLongSelect, selected, readOnly, compact, locked,
    )
}
