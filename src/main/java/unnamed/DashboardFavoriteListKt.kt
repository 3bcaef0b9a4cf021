/*
 * Shows the dashboard's favorite channels as one large hero card that auto-rotates through the
 * pages, with page dots, or shows a title and hint text when there are no pages.
 * DashboardFavoriteList owns the page index, slide direction and focus flag. It passes previous
 * and next lambdas down through FeaturedHeroCard to FeaturedCtaButton, which reports focus changes
 * back up. While the button holds focus, the timer loop skips its advance. buildHeroInfo and
 * buildHeroSubtitle turn the programme info looked up for the card into its caption and subtitle.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import top.fenvevik.mytv.tv.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun DashboardFavoriteList(
    modifier: Modifier = Modifier,
    getPages: () -> ModelGroups = { ModelGroups() },
    onChannelClick: (Channel2) -> Unit = {},
    onChannelFocus: (Channel2) -> Unit = {},
    getHeroState: () -> ResultState = { ResultState() },
    durationMillis: Long = 4000L,
) {
    val pages = getPages()
    val size = pages.size
    // The early return is what makes later calls to coerceIn(0, size - 1) valid, because coerceIn
    // needs an upper bound that is not below zero.
    if (size == 0) {
        Column(modifier = modifier) {
            Text(
                text = stringResource(R.string.favorite_channels),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "还没有收藏的频道，浏览频道列表后可添加收藏",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        return
    }
    // Keyed on pages, so a new pages instance resets the card to page 0, while the direction and
    // focus flag keep their values.
    var heroPage by remember(pages) { mutableIntStateOf(0) }
    var slideDirection by remember { mutableIntStateOf(1) }
    var heroFocused by remember { mutableStateOf(false) }

    // Auto-advances the hero card while it is not focused
    LaunchedEffect(pages) {
        // One page has nothing to rotate to, so no timer runs. Changing pages cancels this loop
        // and starts a new one with the new size. A new durationMillis alone does not restart it.
        if (size <= 1) return@LaunchedEffect
        while (isActive) {
            delay(durationMillis)
            // heroFocused is state read on each pass, so focusing the button pauses rotation at
            // once without restarting the loop.
            if (!heroFocused) {
                // Direction is set before the index so the transition spec built for this change
                // slides forward.
                slideDirection = 1
                heroPage = (heroPage + 1) % size
            }
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            text = stringResource(R.string.favorite_channels),
            style = MaterialTheme.typography.titleLarge
        )
        Box(modifier = Modifier.fillMaxWidth()) {
            // Reduced motion renders the same card and callbacks without AnimatedContent, so pages
            // switch instantly.
            if (DeviceProfile.reducedMotion) {
                // coerceIn keeps the index inside pages even if heroPage was left over from a
                // larger page list.
                val page = pages[heroPage.coerceIn(0, size - 1)]
                FeaturedHeroCard(
                    channel = page.channel,
                    title = page.name,
                    getHeroState = getHeroState,
                    onClick = { onChannelClick(page.channel.copy(index = -1)) },
                    onLongClick = { onChannelFocus(page.channel.copy(index = -1)) },
                    onPrevious = if (size > 1) {
                        {
                            slideDirection = -1
                            // Adding size before the modulo keeps the result non-negative: with
                            // size 3 and page 0, (0 - 1 + 3) % 3 = 2 wraps to the last page.
                            heroPage = (heroPage - 1 + size) % size
                        }
                    } else null,
                    onNext = if (size > 1) {
                        {
                            slideDirection = 1
                            heroPage = (heroPage + 1) % size
                        }
                    } else null,
                    onFocusChanged = { heroFocused = it })
            } else {
                // With direction 1, the new card enters from the right (offset +width) and the old
                // one leaves to the left (-width). Direction -1 mirrors both. Slide and fade each
                // run for 360 ms.
                AnimatedContent(
                    targetState = heroPage,
                    transitionSpec = {
                        val direction = slideDirection
                        (slideInHorizontally(tween(360)) { it * direction } + fadeIn(tween(360))) togetherWith
                            (slideOutHorizontally(tween(360)) { -it * direction } + fadeOut(tween(360)))
                    },
                    label = "dashboard-featured-hero",
                ) { index ->
                    val page = pages[index.coerceIn(0, size - 1)]
                    FeaturedHeroCard(
                        channel = page.channel,
                        title = page.name,
                        getHeroState = getHeroState,
                        onClick = { onChannelClick(page.channel.copy(index = -1)) },
                        onLongClick = { onChannelFocus(page.channel.copy(index = -1)) },
                        onPrevious = if (size > 1) {
                            {
                                slideDirection = -1
                                heroPage = (heroPage - 1 + size) % size
                            }
                        } else null,
                        onNext = if (size > 1) {
                            {
                                slideDirection = 1
                                heroPage = (heroPage + 1) % size
                            }
                        } else null,
                        onFocusChanged = { heroFocused = it })
                }
            }
            // Drawn after the card inside the Box, so the dots overlay its bottom-right corner.
            if (size > 1) {
                FeaturedPageIndicator(
                    count = size,
                    selected = heroPage,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 24.dp, bottom = 20.dp)
                )
            }
        }
    }
}

@Composable
fun FeaturedHeroCard(
    channel: Channel2,
    title: String,
    getHeroState: () -> ResultState,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onPrevious: (() -> Unit)?,
    onNext: (() -> Unit)?,
    onFocusChanged: (Boolean) -> Unit,
) {
    val tokens = LocalSurfaceTokens.current
    val epgFlag = AppSettings.epgLookupEnabled
    // The lookup reads the current hero state through getHeroState and also depends on the EPG
    // setting read just above.
    val entryInfo = rememberComputed({ ResultState.findEntryInfo(getHeroState(), channel, epgFlag) })
    OutlinedSurface(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .handleKeyEvents(onLeft = onPrevious, onRight = onNext),
        shape = tokens.shapes.card,
        focusedShape = tokens.shapes.cardFocused,
        containerColor = tokens.colors.card,
        contentColor = MaterialTheme.colorScheme.onSurface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.6f)),
    ) {
        ChannelBackdrop(modifier = Modifier.fillMaxSize(), channelProvider = { channel })
        val surface = MaterialTheme.colorScheme.surface
        // The gradient is fully opaque at the left, 92% opaque at 55% of the width, and clear at
        // the right edge. This keeps the text column, which fills 55% of the width, readable over
        // the backdrop.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(
                        0f to surface,
                        0.55f to surface.copy(alpha = 0.92f),
                        1.0f to surface.copy(alpha = 0f)
                    )
                )
        )
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.55f)
                .padding(start = 32.dp, top = 28.dp, end = 24.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Produces a line such as "Name · Group · 20:00–21:00". Blank parts are dropped.
            Text(
                text = buildHeroInfo(title, channel.group, entryInfo),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = channel.name,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = buildHeroSubtitle(
                    entryInfo,
                    stringResource(R.string.epg_current),
                    stringResource(R.string.epg_next),
                    stringResource(R.string.epg_no_programme)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            FeaturedCtaButton(
                onClick = onClick,
                onLongClick = onLongClick,
                onPrevious = onPrevious,
                onNext = onNext,
                onFocusChanged = onFocusChanged
            )
        }
    }
}

/**
 * Built once when this file is loaded, using the default locale at that time, and shared by every
 * call to buildHeroInfo.
 */
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

fun buildHeroInfo(name: String, group: String, info: EpgEntryInfo?): String {
    val parts = ArrayList<String>()
    if (name.isNotBlank()) parts.add(name)
    if (group.isNotBlank()) parts.add(group)
    // The time range is appended only when there is a current programme. A next programme alone
    // adds nothing here.
    val current = info?.current
    if (current != null) {
        val df: DateFormat = timeFormat
        parts.add("${df.format(Date(current.startMillis))}–${df.format(Date(current.endMillis))}")
    }
    // When the name and group are blank and there is no current programme, the result is an empty
    // string.
    return parts.joinToString(" · ")
}

fun buildHeroSubtitle(
    info: EpgEntryInfo?, labelNow: String, labelNext: String, fallback: String
): String {
    // After this line, info is known to be non-null, so info.next needs no safe call.
    val current = info?.current ?: return fallback
    val next = info.next

    val text = "$labelNow：${current.title}"
    if (next != null) {
        return "$text　$labelNext：${next.title}"
    }
    return text
}

@Composable
fun FeaturedPageIndicator(
    count: Int, selected: Int, modifier: Modifier = Modifier
) {
    // Shows at most seven dots, keeping the selected one near the middle
    val range = remember(count, selected) {
        if (count <= 7) {
            0 until count
        } else {
            // The window starts three before the selected dot and is clamped to fit seven dots.
            // With count 10: selected 0 gives 0..6, selected 5 gives 2..8, and selected 9 gives 6,
            // clamped to 3, so 3..9.
            val start = (selected - 3).coerceIn(0, count - 7)
            start until (start + 7)
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in range) {
            // A selected index outside the window would leave every dot unselected. The caller
            // keeps selected within 0 until count.
            val isSelected = i == selected
            val color = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.24f)
            }
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(if (isSelected) 20.dp else 8.dp)
                    .background(color, CircleShape)
            )
        }
    }
}

@Composable
fun FeaturedCtaButton(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onPrevious: (() -> Unit)?,
    onNext: (() -> Unit)?,
    onFocusChanged: (Boolean) -> Unit
) {
    val tokens = LocalSurfaceTokens.current
    // Remembered so focus tracking survives recomposition. The same source goes to
    // ClickableSurface, so its focus events feed isFocused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Runs on the first composition with false, then on each focus change. This is how the
    // parent's heroFocused flag pauses auto-advance.
    LaunchedEffect(isFocused) {
        onFocusChanged(isFocused)
    }
    ClickableSurface(
        modifier = Modifier
            .height(48.dp)
            .handleKeyEvents(onLeft = onPrevious, onRight = onNext),
        onClick = onClick,
        onLongClick = onLongClick,
        shape = tokens.shapes.button,
        focusedShape = tokens.shapes.buttonFocused,
        containerColor = tokens.colors.button,
        focusedContainerColor = tokens.focused.containerColor,
        contentColor = MaterialTheme.colorScheme.onSurface,
        focusedContentColor = tokens.focused.contentColor,
        spacing = 8.dp,
        focusedScale = tokens.focused.scale,
        interactionSource = interactionSource,
    ) {
        Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null)
    }
}
