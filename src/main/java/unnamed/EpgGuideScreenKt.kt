/*
 * Builds a TV programme guide in Compose: a group sidebar on the left, and on the right a hero
 * panel with a delayed live preview above a one-day programme grid. EpgGuideScreen owns the shared
 * state: selected group and day, the pending channel and programme selection passed in by the
 * caller, the focused channel and programme, and the action dialog. It passes that state down as
 * values and provider lambdas and gets changes back through callbacks. A focus move in the grid
 * sets the focused channel, which updates the hero text at once and, once focus settles, picks a
 * playable line and prepares the shared video player. The helpers at the end find a channel by its
 * index across groups and truncate a timestamp to local midnight.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.sentry.android.core.x2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList.Companion.channelList
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme.Companion.isLive
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme.Companion.progress
import top.fenvevik.mytv.tv.R

/**
 * Composes the whole guide from provider lambdas and hands user actions to the caller, which
 * decides what launching, reserving and going back do. initialGroupId seeds the pending channel
 * selection, and initialTimeMillis seeds both the shown day and the programme start to select.
 */
@Composable
fun EpgGuideScreen(
    modifier: Modifier = Modifier,
    channelGroupListProvider: () -> ChannelGroupList = { ChannelGroupList() },
    epgListProvider: () -> EpgList = { EpgList() },
    initialGroupId: Int? = null,
    initialTimeMillis: Long? = null,
    onChannelLaunched: (Channel) -> Unit = {},
    onProgrammeReserve: (Channel, EpgProgramme) -> Unit = { _, _ -> },
    onProgrammeUnreserve: (Channel, EpgProgramme) -> Unit = { _, _ -> },
    isProgrammeReserved: (Channel, EpgProgramme) -> Boolean = { _, _ -> false },
    onBackPressed: () -> Unit = {},
) {
    ScreenTracker("epgguide")
    val favoriteChannelsState = rememberFavoriteChannelsState()
    val channelGroupList = channelGroupListProvider()
    val epgList = epgListProvider()

    // Remembered on initialTimeMillis, so a null argument fixes the day to the clock reading at
    // first composition; for example, 21:40 on some day becomes 00:00 local time of that day.
    val initialDayMillis = remember(initialTimeMillis) {
        startOfDayMillis(initialTimeMillis ?: System.currentTimeMillis())
    }
    // Saveable state takes the initial values only once. Later changes to initialTimeMillis or
    // initialGroupId do not reset it, but it does survive recreation of the screen.
    var selectedDayMillis by rememberSaveable { mutableLongStateOf(initialDayMillis) }
    // Holds the channel index that the grid should select, taken from initialGroupId as it stands.
    // findChannelPosition matches it against each channel's index field, and null means nothing is
    // pending.
    var selectedChannelIndex by rememberSaveable { mutableStateOf(initialGroupId) }
    var selectedProgrammeStart by rememberSaveable { mutableStateOf(initialTimeMillis) }
    // The sidebar takes focus at start only when no channel was requested, or when the effect
    // below finds that the requested channel is absent.
    var focusSidebarOnStart by rememberSaveable { mutableStateOf(initialGroupId == null) }
    // Focused programme and channel use plain remember, so unlike the saveable selection above
    // they go back to null when the screen is recreated.
    var focusedProgramme by remember { mutableStateOf<EpgProgramme?>(null) }
    var focusedChannel by remember { mutableStateOf<Channel?>(null) }
    // Follows the focused channel with a delay so the preview does not restart on every focus move.
    var previewChannel by remember { mutableStateOf<Channel?>(null) }
    var showProgrammeActions by remember { mutableStateOf(false) }
    var actionProgramme by remember { mutableStateOf<EpgProgramme?>(null) }
    var actionChannel by remember { mutableStateOf<Channel?>(null) }
    val sidebarFocusRequester = remember { FocusRequester() }
    val playButtonFocusRequester = remember { FocusRequester() }
    // Read during composition so the grid's provider can offer the play button requester only
    // while the hero actually shows a play button.
    val hasFocusedChannel = focusedChannel != null

    // Days that have at least one programme, plus the requested day.
    val dayList = remember(epgList, initialTimeMillis, initialDayMillis) {
        // The set merges programmes from the same day into one entry. For example, starts at 08:00
        // and 23:30 on one day and 00:15 on the next give two days. It uses the default Calendar
        // zone, the same as the default of startOfDayMillis.
        val days = LinkedHashSet<Long>()
        val calendar = Calendar.getInstance()
        epgList.forEach { epg ->
            epg.programmeList.forEach { programme ->
                calendar.timeInMillis = programme.startAt
                // Zeroing hour, minute, second and millisecond gives local midnight, the same
                // value startOfDayMillis returns, so adding the requested day below cannot create
                // a near-duplicate.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                days.add(calendar.timeInMillis)
            }
        }
        if (initialTimeMillis != null) {
            days.add(initialDayMillis)
        }
        // Falls back to today so the grid always has at least one day; otherwise the days are
        // sorted in ascending order.
        if (days.isEmpty()) listOf(startOfDayMillis(System.currentTimeMillis())) else days.sorted()
    }

    val favoriteChannelList = favoriteChannelsState.channelList
    // Favorites are matched by channel name only.
    val favoriteChannelNames = remember(favoriteChannelList) {
        favoriteChannelList.map { it.channel.name }.toSet()
    }
    val favoriteChannels = remember(channelGroupList, favoriteChannelNames) {
        // A name found in several groups brings in every such channel. A favorite missing from the
        // current list drops out, and the order follows channelGroupList.channelList rather than
        // the favorites list.
        channelGroupList.channelList.filter { it.name in favoriteChannelNames }
    }
    val hasFavorites = favoriteChannels.isNotEmpty()
    val favoritesTitle = stringResource(R.string.epg_guide_favorites)
    // -1 selects the favorites group.
    var selectedGroupIndex by rememberSaveable { mutableIntStateOf(if (hasFavorites) -1 else 0) }

    val channelPosition = remember(channelGroupList, selectedChannelIndex) {
        // Recomputed only when the list or the pending index changes. It is null when nothing is
        // pending or when no group holds that channel.
        findChannelPosition(channelGroupList, selectedChannelIndex)
    }

    // When a channel is pending, switches the sidebar to the group that holds it. If no group
    // holds it, the effect drops the pending channel and programme and gives focus to the sidebar.
    // It skips an empty list, so a list that has not arrived yet does not cancel the request.
    LaunchedEffect(channelGroupList, selectedChannelIndex, channelPosition) {
        if (selectedChannelIndex != null && channelGroupList.isNotEmpty()) {
            if (channelPosition == null) {
                selectedChannelIndex = null
                selectedProgrammeStart = null
                focusSidebarOnStart = true
            } else if (selectedGroupIndex != channelPosition.groupIndex) {
                selectedGroupIndex = channelPosition.groupIndex
            }
        }
    }

    // Keeps selectedGroupIndex valid. It falls back to the first group when favorites disappear
    // while selected, or when the list shrinks below the index. The starting value above uses
    // hasFavorites only at first composition, so this is the only correction.
    LaunchedEffect(hasFavorites, channelGroupList) {
        if (selectedGroupIndex == -1 && !hasFavorites) {
            selectedGroupIndex = 0
        }
        if (selectedGroupIndex >= channelGroupList.size) {
            selectedGroupIndex = 0
        }
    }

    // Wraps the favorites in one extra group with the favorites title, or keeps only the chosen
    // group, so the grid normally gets a single group. An index out of range, such as -1 before
    // the effect above runs, falls through to the whole list.
    val visibleGroupList = remember(selectedGroupIndex, channelGroupList, favoriteChannels, favoritesTitle) {
        if (selectedGroupIndex == -1 && favoriteChannels.isNotEmpty()) {
            ChannelGroupList(listOf(ChannelGroup(favoritesTitle, ChannelList(favoriteChannels))))
        } else if (selectedGroupIndex >= 0 && selectedGroupIndex < channelGroupList.size) {
            ChannelGroupList(listOf(channelGroupList[selectedGroupIndex]))
        } else {
            channelGroupList
        }
    }

    // Prefer a line whose url, then whose host, is known to be playable.
    val previewLine = remember(previewChannel) {
        // A channel with an empty line list gives null, which skips prepare and shows the
        // placeholder text.
        previewChannel?.lineList?.firstOrNull { it.url in Configs.channelLinePlayableUrlList }
            ?: previewChannel?.lineList?.firstOrNull { getUrlHost(it.url) in Configs.channelLinePlayableHostList }
            ?: previewChannel?.lineList?.firstOrNull()
    }
    // Decides the hybrid type given to the player state: WebView only for a line marked WebView,
    // and None for any other line or no line.
    val isWebViewLine = remember(previewLine) {
        previewLine?.hybridType == ChannelLine.HybridType.WebView
    }
    val videoPlayerState = rememberVideoPlayerState({
        if (isWebViewLine) ChannelLine.HybridType.WebView else ChannelLine.HybridType.None
    })

    // Each change of focusedChannel cancels the waiting coroutine, so only a channel that keeps
    // focus for 600 ms becomes the preview. Moving past three channels within that time prepares
    // only the last. Until then the hero text shows the new channel while the player still shows
    // the previous line.
    LaunchedEffect(focusedChannel) {
        delay(600L)
        previewChannel = focusedChannel
    }

    // Prepares the shared player whenever the chosen line changes. A null line makes no call, and
    // the hero shows the placeholder because it checks previewLine.
    LaunchedEffect(previewLine) {
        val line = previewLine
        if (line != null) {
            videoPlayerState.prepare(line)
        }
    }

    AppScreen(
        modifier = modifier,
        headerExtra = null,
        canBack = true,
        enableTopBarHidden = false,
        onBackPressed = onBackPressed,
    ) { _ ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.background.copy(alpha = 0.24f),
                            Color.Transparent,
                            MaterialTheme.colorScheme.background.copy(alpha = 0.4f),
                        )
                    )
                ),
        ) {
            // The sidebar has a fixed 160 dp width, and the hero and grid column takes the rest of
            // the row.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                EpgGroupSidebar(
                    modifier = Modifier
                        .width(160.dp)
                        .fillMaxHeight(),
                    channelGroupList = channelGroupList,
                    hasFavorites = hasFavorites,
                    favoritesTitle = favoritesTitle,
                    selectedGroupIndex = selectedGroupIndex,
                    focusOnStart = focusSidebarOnStart,
                    focusRequester = sidebarFocusRequester,
                    onGroupSelected = { index ->
                        if (index != selectedGroupIndex) {
                            selectedChannelIndex = null
                            selectedProgrammeStart = null
                        }
                        selectedGroupIndex = index
                    },
                )

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    HeroSection(
                        channel = focusedChannel,
                        programme = focusedProgramme,
                        onPlay = { focusedChannel?.let { onChannelLaunched(it) } },
                        playFocusRequester = playButtonFocusRequester,
                    ) {
                        // Both checks are needed: focusedChannel changes at once, but previewLine
                        // follows only after the delay and only if the channel has a line.
                        if (focusedChannel != null && previewLine != null) {
                            VideoPlayer(
                                state = videoPlayerState,
                                interactive = false,
                                lineProvider = { previewLine },
                            )
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.epg_guide_no_programme),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }

                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        shape = MaterialTheme.shapes.medium,
                        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.72f),
                        tonalElevation = 0.dp,
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.22f)),
                    ) {
                        // Arguments are positional, and most are providers, so the grid reads
                        // current state when it needs it. The play button requester is offered
                        // only while a channel is focused. The button exists only then, and a
                        // requester not attached to any node cannot take focus.
                        EpgProgrammeGrid(
                            Modifier
                                .fillMaxSize()
                                .padding(top = 14.dp),
                            { visibleGroupList },
                            { epgList },
                            { selectedDayMillis },
                            { dayList },
                            { selectedDayMillis = it },
                            { favoriteChannelNames },
                            { sidebarFocusRequester },
                            { if (hasFocusedChannel) playButtonFocusRequester else null },
                            selectedChannelIndex,
                            selectedProgrammeStart,
                            { selectedChannelIndex = null },
                            {
                                // Unlike the callback just before it, which drops only the pending
                                // channel, this one also drops the pending programme start.
                                selectedChannelIndex = null
                                selectedProgrammeStart = null
                            },
                            onChannelLaunched,
                            { channel, programme ->
                                selectedChannelIndex = null
                                // A focus report from the grid ends the pending selection, so the
                                // initial selection is applied once. After that, focus alone
                                // drives the hero.
                                selectedProgrammeStart = null
                                focusedChannel = channel
                                // Setting focusedChannel also restarts the 600 ms preview delay.
                                focusedProgramme = programme
                            },
                            { channel, programme ->
                                actionChannel = channel
                                actionProgramme = programme
                                // The pair is stored before the flag turns on, so the dialog finds
                                // both when it composes.
                                showProgrammeActions = true
                            },
                            {},
                        )
                    }
                }
            }
        }
    }

    // The dialog is composed only while it is open and has a programme. Dismissing it clears only
    // the flag; actionChannel and actionProgramme stay until the next open replaces them.
    if (showProgrammeActions && actionProgramme != null) {
        OverlayDialog(
            visibleProvider = { showProgrammeActions && actionProgramme != null },
            onDismissRequest = { showProgrammeActions = false },
            widthFraction = 0.5f,
        ) {
            val channel = actionChannel
            val programme = actionProgramme
            // The reserved flag is read from the caller's predicate during composition and is
            // false when either value is null. Reserve and unreserve go straight to the caller,
            // and the last callback closes the dialog.
            ProgrammeActionPanel(
                Modifier.align(Alignment.Center),
                channel,
                programme,
                if (channel != null && programme != null) isProgrammeReserved(channel, programme) else false,
                onProgrammeReserve,
                onProgrammeUnreserve,
                { onChannelLaunched(it) },
                { showProgrammeActions = false },
            )
        }
    }
}

/**
 * Lists an optional favorites entry with id -1, then one entry per group whose id is the group's
 * list index. The ids therefore match selectedGroupIndex directly and stay unique as lazy item
 * keys.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EpgGroupSidebar(
    modifier: Modifier = Modifier,
    channelGroupList: ChannelGroupList,
    hasFavorites: Boolean,
    favoritesTitle: String,
    selectedGroupIndex: Int,
    focusOnStart: Boolean,
    focusRequester: FocusRequester? = null,
    onGroupSelected: (Int) -> Unit,
) {
    val favoriteIcon = AppIcons.favorite()
    val entries = remember(hasFavorites, channelGroupList, favoritesTitle) {
        buildList {
            if (hasFavorites) {
                add(EpgGroupSidebarEntry(-1, favoritesTitle, favoriteIcon))
            }
            channelGroupList.forEachIndexed { index, group ->
                add(EpgGroupSidebarEntry(index, group.name, null))
            }
        }
    }
    // Turns the group index into a list position. With favorites shown, group 0 sits at position
    // 1, and an unknown id gives -1, raised to 0. rememberLazyListState uses this value only when
    // the state is first created.
    val initialIndex = remember(entries, selectedGroupIndex) {
        entries.indexOfFirst { it.id == selectedGroupIndex }.coerceAtLeast(0)
    }
    val listState = rememberLazyListState(initialIndex)

    // Scroll the selected group into view only when it is not visible yet.
    LaunchedEffect(selectedGroupIndex, entries) {
        val index = entries.indexOfFirst { it.id == selectedGroupIndex }
        if (index >= 0) {
            val layoutInfo = listState.layoutInfo
            // Every entry is exactly one lazy item, so the entry position equals the lazy list
            // index compared here.
            val isVisible = layoutInfo.visibleItemsInfo.any { it.index == index }
            if (!isVisible) {
                listState.animateScrollToItem(index)
            }
        }
    }

    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.55f),
        tonalElevation = 0.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.18f)),
    ) {
        // The requester on the list lets the screen send focus to the sidebar as a whole.
        // focusRestorer gives focus back to the last focused entry when focus re-enters the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                .focusRestorer(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            itemsIndexed(items = entries, key = { _, entry -> entry.id }) { _, entry ->
                val itemFocusRequester = remember { FocusRequester() }
                EpgGroupSidebarItem(
                    modifier = Modifier.focusRequester(itemFocusRequester),
                    title = entry.name,
                    icon = entry.icon,
                    selected = entry.id == selectedGroupIndex,
                    onClick = { onGroupSelected(entry.id) },
                )
                // Only the selected entry asks for focus, and only while focusOnStart is true. The
                // effect, keyed on Unit, starts when the item enters composition, so it runs again
                // if the item is scrolled away and composed again.
                if (focusOnStart && entry.id == selectedGroupIndex) {
                    LaunchedEffect(Unit) {
                        itemFocusRequester.requestFocus()
                    }
                }
            }
        }
    }
}

/**
 * Marks the selected group with a filled container, a border and a semibold title even without
 * focus. While focused, the colors, border, glow and scale from LocalEpgGuideStyle take over.
 */
@Composable
fun EpgGroupSidebarItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val style = LocalEpgGuideStyle.current
    val containerColor = if (selected) style.palette.selectedContainer else Color.Transparent
    val border = if (selected) EpgFocusDefaults.border else null

    FocusSurface(
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                if (it.isFocused) {
                    x2.e("EPG_FOCUS", "SidebarItem: $title")
                }
            },
        onClick = onClick,
        enabled = true,
        shape = EpgFocusDefaults.shape,
        focusedShape = EpgFocusDefaults.shape,
        containerColor = containerColor,
        focusedContainerColor = style.focus.containerColor,
        contentColor = MaterialTheme.colorScheme.onSurface,
        focusedContentColor = style.focus.contentColor,
        border = border,
        focusedBorder = style.focus.border,
        glow = EpgFocusDefaults.glow,
        focusedGlow = EpgFocusDefaults.focusedGlow,
        focusedScale = style.focus.scale,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                )
            }
            Text(
                text = title,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Stacks a header with the live clock, the channel name, the programme title, an optional
 * description and a progress bar, then a bottom row of chips and the play button, pushed down by a
 * weighted spacer. It falls back to the guide title and the no-programme text when the channel or
 * programme is null.
 */
@Composable
fun EpgHeroInfo(
    modifier: Modifier = Modifier,
    channel: Channel?,
    programme: EpgProgramme?,
    onPlay: () -> Unit,
    playFocusRequester: FocusRequester? = null,
) {
    // The formatter is created once, so it keeps the default locale and time zone in effect at
    // first composition.
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.epg_guide_title),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = "\u00b7",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.labelMedium,
            )
            LiveClock()
        }

        Text(
            text = channel?.name ?: stringResource(R.string.epg_guide_title),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )

        Text(
            text = programme?.title ?: stringResource(R.string.epg_guide_no_programme),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.headlineSmall,
        )

        // The description shows only when it is neither null nor blank, which is what lets the two
        // non-null assertions below hold.
        if (!programme?.description.isNullOrBlank()) {
            Text(
                text = programme!!.description!!,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Progress is drawn only for a programme airing now, with the bar value taken from
        // progress().
        if (programme != null && programme.isLive()) {
            EpgProgressBar(
                programme.progress(),
                Modifier
                    .fillMaxWidth()
                    .height(3.dp),
                EpgProgressBarDefaults.colors(
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
                    MaterialTheme.colorScheme.secondary,
                ),
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (programme != null) {
                // For example, a programme from 19:00 to 20:30 in local time shows "19:00 –
                // 20:30".
                HeroMetaChip(
                    timeFormat.format(programme.startAt) + " \u2013 " + timeFormat.format(programme.endAt)
                )
            }
            // The line count chip appears only for channels with more than one line.
            if (channel != null && channel.lineList.size > 1) {
                HeroMetaChip(stringResource(R.string.epg_guide_line_count, channel.lineList.size))
            }

            Spacer(modifier = Modifier.weight(1f))

            // The play button exists only with a channel, which is why the screen offers its
            // requester only while a channel is focused.
            if (channel != null) {
                PlayPrimaryButton(onClick = onPlay, focusRequester = playFocusRequester)
            }
        }
    }
}

/**
 * A fixed 200 dp panel: the info takes the free width and the preview card sits at the right.
 * After 16 dp padding the card is 168 dp tall, and its 16:9 ratio makes it about 298.7 dp wide.
 */
@Composable
fun HeroSection(
    channel: Channel?,
    programme: EpgProgramme?,
    onPlay: () -> Unit,
    playFocusRequester: FocusRequester? = null,
    preview: @Composable () -> Unit,
) {
    val style = LocalEpgGuideStyle.current

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        shape = MaterialTheme.shapes.medium,
        color = style.palette.heroBackground.copy(alpha = 0.7f),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.22f)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EpgHeroInfo(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                channel = channel,
                programme = programme,
                onPlay = onPlay,
                playFocusRequester = playFocusRequester,
            )
            EpgPreviewCard(
                modifier = Modifier.fillMaxHeight(),
                content = preview,
            )
        }
    }
}

/**
 * A black 16:9 frame with rounded corners that hosts the content in a full-size box.
 */
@Composable
fun EpgPreviewCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .onFocusChanged {
                if (it.isFocused) {
                    x2.e("EPG_FOCUS", "EpgPreviewCard")
                }
            },
        shape = RoundedCornerShape(20.dp),
        color = Color.Black,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}

/**
 * A small pill label with translucent selected-container color, used for the time range and line
 * count.
 */
@Composable
fun HeroMetaChip(text: String) {
    val style = LocalEpgGuideStyle.current

    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = style.palette.selectedContainer.copy(alpha = 0.7f),
        tonalElevation = 0.dp,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Shows the time at once, then refreshes it about once a second. The loop ends when the clock
 * leaves composition, because LaunchedEffect cancels its coroutine then.
 */
@Composable
fun LiveClock(modifier: Modifier = Modifier) {
    val timeFormat = remember { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
    var timeText by remember { mutableStateOf(timeFormat.format(System.currentTimeMillis())) }

    LaunchedEffect(Unit) {
        while (true) {
            delay(1000L)
            timeText = timeFormat.format(System.currentTimeMillis())
        }
    }

    Text(
        text = timeText,
        modifier = modifier,
        color = MaterialTheme.colorScheme.secondary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * An icon-only button whose shape changes from the button shape to the common focus shape while
 * focused. The optional requester lets other code move focus here.
 */
@Composable
fun PlayPrimaryButton(
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val style = LocalEpgGuideStyle.current
    val focusModifier = focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier

    FocusSurface(
        modifier = Modifier
            .then(focusModifier)
            .onFocusChanged {
                if (it.isFocused) {
                    x2.e("EPG_FOCUS", "PlayPrimaryButton")
                }
            },
        onClick = onClick,
        enabled = true,
        shape = EpgFocusDefaults.buttonShape,
        focusedShape = EpgFocusDefaults.shape,
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        focusedContainerColor = style.focus.containerColor,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        focusedContentColor = style.focus.contentColor,
        border = EpgFocusDefaults.border,
        focusedBorder = style.focus.border,
        glow = EpgFocusDefaults.glow,
        focusedGlow = EpgFocusDefaults.focusedGlow,
        focusedScale = style.focus.scale,
    ) {
        Icon(
            imageVector = Icons.Filled.PlayArrow,
            contentDescription = null,
        )
    }
}

/** Returns the group index and the index inside that group of the channel with [channelIndex]. */
fun findChannelPosition(channelGroupList: ChannelGroupList, channelIndex: Int?): ChannelPosition? {
    // Null means no channel is pending.
    if (channelIndex == null) return null

    // Matches each channel's own index field, not its position in the group. For example, groups
    // holding channels with index 0, 1 and index 2, 3 give ChannelPosition(1, 1) for channelIndex
    // 3. If an index repeats, the first group holding it wins.
    channelGroupList.forEachIndexed { groupIndex, group ->
        val index = group.channelList.indexOfFirst { it.index == channelIndex }
        if (index >= 0) {
            return ChannelPosition(groupIndex, index)
        }
    }
    return null
}

/**
 * Truncates a timestamp to 00:00:00.000 of the same calendar day in timeZone; for example,
 * 14:35:20.500 becomes midnight of that morning. The dayList code above does the same with the
 * default zone.
 */
fun startOfDayMillis(timeMillis: Long, timeZone: TimeZone = TimeZone.getDefault()): Long {
    val calendar = Calendar.getInstance(timeZone)
    calendar.timeInMillis = timeMillis
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}
