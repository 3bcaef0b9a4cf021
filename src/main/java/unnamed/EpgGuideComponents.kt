package unnamed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import top.fenvevik.mytv.core.data.entities.epg.EpgList.MatchKey
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme.Companion.isLive
import top.fenvevik.mytv.tv.R

// The parts of the EPG guide screen (EpgGuideScreen) and of its programme panel.

/** Where a channel stands in a group list: the group's index and the channel's index inside it. */
data class ChannelPosition(val groupIndex: Int, val index: Int)

/** One entry of the guide's group sidebar: id -1 is the favourites, other ids are group indexes. */
data class EpgGroupSidebarEntry(val id: Int, val name: String, val icon: ImageVector?)

/** The lines and hosts whose streams are known to play, which the guide's live preview prefers. */
typealias Configs = AppSettings

/** The host of [url], or "" when it has none. */
fun getUrlHost(url: String): String = Uri.parse(url).host.orEmpty()

/** Tracks that the screen [name] is shown (logged with the app session, SessionTracker). */
@Composable
fun ScreenTracker(name: String) {
    LaunchedEffect(name) {
        Logger.forTag("ScreenTracker").info("screen: $name, session since ${SessionTracker.startedAt}")
    }
}

/** The saved channels the guide lists as its favourites group. */
class FavoriteChannelsState(channelList: SavedChannelList) {
    var channelList by mutableStateOf(channelList)
}

@Composable
fun rememberFavoriteChannelsState(): FavoriteChannelsState = remember { FavoriteChannelsState(AppSettings.channels()) }

/** The light around a surface: its colour and spread. */
data class Glow(val elevationColor: Color, val elevation: Dp) {
    companion object {
        val None = Glow(Color.Transparent, 0.dp)
    }
}

/** The colours of the guide: a selected entry, the hero panel, and a focused element. */
class EpgGuideStyle(val palette: Palette, val focus: Focus) {
    class Palette(val selectedContainer: Color, val heroBackground: Color)

    class Focus(val containerColor: Color, val contentColor: Color, val border: BorderStroke, val scale: Float)
}

object LocalEpgGuideStyle {
    /** The guide's style, from the Material colours and the theme's focus look. */
    val current: EpgGuideStyle
        @Composable get() {
            val scheme = MaterialTheme.colorScheme
            val focus = LocalThemeHolder.current.focusColors
            return EpgGuideStyle(
                EpgGuideStyle.Palette(scheme.secondaryContainer, scheme.surfaceVariant),
                EpgGuideStyle.Focus(focus.container, focus.content, focus.border, focus.scale),
            )
        }
}

/** Shapes, border and glow of the guide's focusable surfaces. */
object EpgFocusDefaults {
    val shape: Shape = RoundedCornerShape(12.dp)
    val buttonShape: Shape = RoundedCornerShape(50)
    val border: BorderStroke
        @Composable get() = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f))
    val glow: Glow = Glow.None
    val focusedGlow: Glow
        @Composable get() = Glow(MaterialTheme.colorScheme.primary.copy(alpha = 0.5f), 8.dp)
}

/**
 * A clickable surface for the remote: while focused it takes the focused shape, colours, border and glow and grows
 * by [focusedScale].
 */
@Composable
fun FocusSurface(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    shape: Shape,
    focusedShape: Shape = shape,
    containerColor: Color,
    focusedContainerColor: Color = containerColor,
    contentColor: Color,
    focusedContentColor: Color = contentColor,
    border: BorderStroke? = null,
    focusedBorder: BorderStroke? = border,
    glow: Glow = Glow.None,
    focusedGlow: Glow = glow,
    focusedScale: Float = 1f,
    content: @Composable BoxScope.() -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val currentShape = if (focused) focusedShape else shape
    val currentGlow = if (focused) focusedGlow else glow
    val currentBorder = if (focused) focusedBorder else border
    Box(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .graphicsLayer {
                scaleX = if (focused) focusedScale else 1f
                scaleY = scaleX
            }
            .shadow(currentGlow.elevation, currentShape, ambientColor = currentGlow.elevationColor, spotColor = currentGlow.elevationColor)
            .clip(currentShape)
            .background(if (focused) focusedContainerColor else containerColor, currentShape)
            .then(if (currentBorder != null) Modifier.border(currentBorder, currentShape) else Modifier)
            .clickable(enabled = enabled, onClick = onClick),
    ) {
        CompositionLocalProvider(LocalContentColor provides if (focused) focusedContentColor else contentColor) {
            content()
        }
    }
}

/** The colours of a progress bar: its track, and the start and end of the filled part. */
class EpgProgressBarColors(val track: Color, val start: Color, val end: Color)

object EpgProgressBarDefaults {
    @Composable
    fun colors(start: Color, end: Color): EpgProgressBarColors =
        EpgProgressBarColors(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), start, end)
}

/** A thin bar filled to [progress] (0..1). */
@Composable
fun EpgProgressBar(progress: Float, modifier: Modifier = Modifier, colors: EpgProgressBarColors) {
    Box(
        modifier.drawBehind {
            drawRect(colors.track)
            drawRect(Brush.horizontalGradient(listOf(colors.start, colors.end)), size = Size(size.width * progress.coerceIn(0f, 1f), size.height))
        },
    )
}

/**
 * A dialog over the screen: a scrim and [content] centred on it; back or a click on the scrim dismisses it. The
 * content is measured against the whole screen, as the guide's programme panel takes its own share of the width (a
 * third); [widthFraction], the share the guide's call names, is not applied on top of it, which left the panel a sixth.
 */
@Composable
fun OverlayDialog(
    visibleProvider: () -> Boolean,
    onDismissRequest: () -> Unit,
    widthFraction: Float = 0.5f,
    content: @Composable BoxScope.() -> Unit,
) {
    if (!visibleProvider()) return
    BackHandler(onBack = onDismissRequest)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .clickable(onClick = onDismissRequest),
        contentAlignment = Alignment.Center,
    ) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center, content = content)
    }
}

/**
 * The programme grid: the days over one row per channel of the visible groups, each row the channel (number and
 * name, a star when it is a favourite) and the programmes of the selected day. Focusing a programme shows it in the
 * hero; clicking it opens its actions; clicking a channel launches it. Left from a channel goes to the sidebar, up
 * from the days to the hero's play button; [onFocusLost] runs when the focus leaves the grid. The channel [initialChannelIndex] (by
 * Channel.index) is scrolled to and its programme at [initialProgrammeStart] (or the live one) focused; then
 * [onInitialFocusApplied] runs, or [onInitialChannelMissing] when the channel is not listed.
 */
@Composable
fun EpgProgrammeGrid(
    modifier: Modifier,
    channelGroupListProvider: () -> ChannelGroupList,
    epgListProvider: () -> EpgList,
    selectedDayProvider: () -> Long,
    dayListProvider: () -> List<Long>,
    onDaySelected: (Long) -> Unit,
    favoriteChannelNamesProvider: () -> Set<String>,
    sidebarFocusRequesterProvider: () -> FocusRequester,
    upFocusRequesterProvider: () -> FocusRequester?,
    initialChannelIndex: Int?,
    initialProgrammeStart: Long?,
    onInitialChannelMissing: () -> Unit,
    onInitialFocusApplied: () -> Unit,
    onChannelLaunched: (Channel) -> Unit,
    onProgrammeFocused: (Channel, EpgProgramme?) -> Unit,
    onProgrammeSelected: (Channel, EpgProgramme) -> Unit,
    onFocusLost: () -> Unit,
) {
    val style = LocalEpgGuideStyle.current
    val channels = channelGroupListProvider().flatMap { it.channels }
    val epgList = epgListProvider()
    val day = selectedDayProvider()
    val favorites = favoriteChannelNamesProvider()
    val dayFormat = remember { SimpleDateFormat("MM-dd EEE", Locale.getDefault()) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val listState = rememberLazyListState()
    val initialRequester = remember { FocusRequester() }
    val initialRow = channels.indexOfFirst { it.index == initialChannelIndex }

    LaunchedEffect(initialChannelIndex, channels.size) {
        if (initialChannelIndex == null || channels.isEmpty()) return@LaunchedEffect
        if (initialRow < 0) {
            onInitialChannelMissing()
        } else {
            listState.scrollToItem(initialRow)
            runCatching { initialRequester.requestFocus() }
            onInitialFocusApplied()
        }
    }

    var hadFocus by remember { mutableStateOf(false) }
    Column(
        modifier.onFocusChanged {
            if (hadFocus && !it.hasFocus) onFocusLost()
            hadFocus = it.hasFocus
        },
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        LazyRow(
            modifier = Modifier.focusProperties { upFocusRequesterProvider()?.let { up = it } },
            contentPadding = PaddingValues(horizontal = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(dayListProvider()) { dayMillis ->
                FocusSurface(
                    onClick = { onDaySelected(dayMillis) },
                    shape = EpgFocusDefaults.buttonShape,
                    containerColor = if (dayMillis == day) style.palette.selectedContainer else Color.Transparent,
                    focusedContainerColor = style.focus.containerColor,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    focusedContentColor = style.focus.contentColor,
                    focusedScale = style.focus.scale,
                ) {
                    Text(dayFormat.format(dayMillis), Modifier.padding(horizontal = 14.dp, vertical = 6.dp), style = MaterialTheme.typography.labelLarge)
                }
            }
        }

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 4.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            itemsIndexed(channels, key = { _, channel -> channel.index }) { row, channel ->
                val epg = MatchKey.entries.firstNotNullOfOrNull { EpgList.resolve(epgList, channel, it) }
                val programmes = epg?.programmeList.orEmpty().filter { it.endAt > day && it.startAt < day + 86_400_000L }
                val focusIndex = if (row == initialRow) {
                    programmes.indexOfFirst { it.startAt == initialProgrammeStart }.takeIf { it >= 0 }
                        ?: programmes.indexOfFirst { it.isLive() }.coerceAtLeast(0)
                } else -1
                Row(Modifier.height(56.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    FocusSurface(
                        modifier = Modifier
                            .width(170.dp)
                            .fillMaxHeight()
                            .focusProperties { left = sidebarFocusRequesterProvider() },
                        onClick = { onChannelLaunched(channel) },
                        shape = EpgFocusDefaults.shape,
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f),
                        focusedContainerColor = style.focus.containerColor,
                        contentColor = MaterialTheme.colorScheme.onSurface,
                        focusedContentColor = style.focus.contentColor,
                        focusedBorder = style.focus.border,
                        focusedScale = style.focus.scale,
                    ) {
                        Text(
                            text = (channel.index + 1).toString().padStart(3, '0') + "  " + (channel.displayName ?: channel.name) +
                                if (channel.name in favorites) " \u2605" else "",
                            modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 12.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    LazyRow(
                        state = rememberLazyListState(initialFirstVisibleItemIndex = focusIndex.coerceAtLeast(0)),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        if (programmes.isEmpty()) {
                            item {
                                ProgrammeCell(
                                    stringResource(R.string.epg_guide_no_programme), "", 240.dp, false,
                                    Modifier.then(if (row == initialRow) Modifier.focusRequester(initialRequester) else Modifier),
                                    { onProgrammeFocused(channel, null) }, {},
                                )
                            }
                        }
                        itemsIndexed(programmes) { index, programme ->
                            ProgrammeCell(
                                programme.title,
                                timeFormat.format(programme.startAt) + " \u2013 " + timeFormat.format(programme.endAt),
                                ((programme.endAt - programme.startAt) / 60_000L * 4).toInt().coerceIn(120, 480).dp,
                                programme.isLive(),
                                Modifier.then(if (index == focusIndex) Modifier.focusRequester(initialRequester) else Modifier),
                                { onProgrammeFocused(channel, programme) },
                                { onProgrammeSelected(channel, programme) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/** One programme of the grid: its title and time, marked while it is on air. */
@Composable
private fun ProgrammeCell(
    title: String,
    time: String,
    width: Dp,
    live: Boolean,
    modifier: Modifier,
    onFocused: () -> Unit,
    onClick: () -> Unit,
) {
    val style = LocalEpgGuideStyle.current
    FocusSurface(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .onFocusChanged { if (it.isFocused) onFocused() },
        onClick = onClick,
        shape = EpgFocusDefaults.shape,
        containerColor = if (live) style.palette.selectedContainer else MaterialTheme.colorScheme.surface.copy(alpha = 0.6f),
        focusedContainerColor = style.focus.containerColor,
        contentColor = MaterialTheme.colorScheme.onSurface,
        focusedContentColor = style.focus.contentColor,
        focusedBorder = style.focus.border,
        focusedScale = style.focus.scale,
    ) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            if (time.isNotEmpty()) Text(time, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * The guide's programme panel: EpgGuideProgramDetailKt's, whose one reserve action reserves the programme, or cancels
 * its reservation when it is [reserved]. The guide hands it no replay action.
 */
@Composable
fun ProgrammeActionPanel(
    modifier: Modifier,
    channel: Channel?,
    programme: EpgProgramme?,
    reserved: Boolean,
    onReserve: (Channel, EpgProgramme) -> Unit,
    onUnreserve: (Channel, EpgProgramme) -> Unit,
    onPlay: (Channel) -> Unit,
    onDismiss: () -> Unit,
) {
    val onReserveOrCancel = object : Function2<Any?, Any?, Any> {
        override fun invoke(channel: Any?, programme: Any?): Any {
            if (reserved) onUnreserve(channel as Channel, programme as EpgProgramme) else onReserve(channel as Channel, programme as EpgProgramme)
            return Unit
        }
    }
    val onDismissRequest = object : Function0<Unit> {
        override fun invoke() = onDismiss()
    }
    EpgGuideProgramDetailKt.epgGuideProgramDetail(
        modifier, channel, programme, reserved, null, onReserveOrCancel, onPlay, onDismissRequest, ep2.of(currentComposer), 0, 0x10,
    )
}
