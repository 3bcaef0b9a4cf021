package unnamed

import android.provider.Settings
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

// The home screen's parts that the dashboard files use: surfaces, their tokens, the module model, the backdrop.

/** What the device asks of the UI: [reducedMotion] when the system's animations are switched off. */
object DeviceProfile {
    val reducedMotion: Boolean
        get() = Settings.Global.getFloat(AppGlobals.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
}

/** The shapes and colours of the app's cards and buttons, plain and focused. */
class SurfaceTokens(val shapes: Shapes, val colors: Colors, val focused: Focused) {
    class Shapes(val card: Shape, val cardFocused: Shape, val button: Shape, val buttonFocused: Shape)

    class Colors(val card: Color, val button: Color)

    class Focused(val containerColor: Color, val contentColor: Color, val scale: Float)
}

/** The surface tokens of the composition, from the theme (LocalSurfaceTokens.current). */
object LocalSurfaceTokens {
    val current: SurfaceTokens
        @Composable get() {
            val theme = LocalThemeHolder.current
            return SurfaceTokens(
                SurfaceTokens.Shapes(RoundedCornerShape(16.dp), RoundedCornerShape(20.dp), RoundedCornerShape(24.dp), RoundedCornerShape(24.dp)),
                SurfaceTokens.Colors(theme.colors.surface, theme.colors.container),
                SurfaceTokens.Focused(theme.focusColors.container, theme.focusColors.content, theme.focusColors.scale),
            )
        }
}

/** The value of [calculation], remembered and computed again only when the states it reads change. */
@Composable
fun <T> rememberComputed(calculation: () -> T): T = remember { derivedStateOf(calculation) }.value

/** A plain surface: [content] on [color] in [shape]; it can take the focus while [enabled]. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier.clip(shape).background(color, shape).focusable(enabled)) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

/** A card with a border, in [focusedShape] while something inside it has the focus. */
@Composable
fun OutlinedSurface(
    modifier: Modifier = Modifier,
    shape: Shape,
    focusedShape: Shape = shape,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke,
    content: @Composable BoxScope.() -> Unit,
) {
    var hasFocus by remember { mutableStateOf(false) }
    val currentShape = if (hasFocus) focusedShape else shape
    Box(
        modifier
            .onFocusChanged { hasFocus = it.hasFocus }
            .clip(currentShape)
            .background(containerColor, currentShape)
            .border(border, currentShape),
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}

/** A focusable button surface: a row of [content], in the focused shape, colours and scale while focused. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ClickableSurface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    shape: Shape,
    focusedShape: Shape = shape,
    containerColor: Color,
    focusedContainerColor: Color,
    contentColor: Color,
    focusedContentColor: Color,
    spacing: Dp = 0.dp,
    focusedScale: Float = 1f,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    val focused by interactionSource.collectIsFocusedAsState()
    val currentShape = if (focused) focusedShape else shape
    Row(
        modifier
            .graphicsLayer { if (focused) { scaleX = focusedScale; scaleY = focusedScale } }
            .clip(currentShape)
            .background(if (focused) focusedContainerColor else containerColor, currentShape)
            .combinedClickable(interactionSource = interactionSource, indication = null, onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides if (focused) focusedContentColor else contentColor) { content() }
    }
}

/** The channel's picture behind a card: its logo over the surface colour. */
@Composable
fun ChannelBackdrop(channelProvider: () -> Channel2, modifier: Modifier = Modifier) {
    val channel = channelProvider()
    Box(modifier.background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.CenterEnd) {
        channel.logo?.let { logo ->
            AsyncImage(model = logo, contentDescription = null, modifier = Modifier.fillMaxSize().padding(48.dp), contentScale = ContentScale.Fit)
        }
    }
}

/** One tile of the dashboard's module grid: its icon, title (a string id), optional tag, and what selecting it does. */
data class DashboardModule(
    val icon: ImageVector,
    val title: Int,
    val tag: String? = null,
    val isPrimary: Boolean = false,
    val onSelected: () -> Unit = {},
) {
    /** The constructor with its default mask: bit 4 leaves [tag] out, bit 8 [isPrimary], bit 16 [onSelected]. */
    constructor(icon: ImageVector, title: Int, tag: String?, isPrimary: Boolean, onSelected: (() -> Unit)?, mask: Int, marker: Any?) :
        this(
            icon, title, if (mask and 4 != 0) null else tag, mask and 8 == 0 && isPrimary,
            if (mask and 16 != 0 || onSelected == null) ({}) else onSelected,
        )
}

/** The icons of the dashboard's modules (placeholders from FilledIcons). */
object DashboardModuleIcons {
    @Composable
    fun channelSettingIcon(): ImageVector = AppIcons.subscriptions

    @Composable
    fun channelBackupIcon(): ImageVector = AppIcons.syncAlt

    @Composable
    fun epgIcon(): ImageVector = AppIcons.tvGuide

    @Composable
    fun settingGeneralIcon(): ImageVector = AppIcons.settings

    @Composable
    fun updateIcon(): ImageVector = AppIcons.refresh

    @Composable
    fun favoriteIcon(): ImageVector = AppIcons.favorite()

    @Composable
    fun settingThemeIcon(): ImageVector = AppIcons.videoLibrary

    @Composable
    fun settingAboutIcon(): ImageVector = AppIcons.info

    @Composable
    fun toolCenterIcon(): ImageVector = AppIcons.bugReport
}

/** Colours of the Material scheme as the Java screens read them (a Color's packed value). */
object SchemeColors {
    @JvmStatic
    fun onSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurface.value.toLong()
}
