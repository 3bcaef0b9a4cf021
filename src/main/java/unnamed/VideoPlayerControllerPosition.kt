/*
 * Draws a video seek bar with a time label and turns arrow keys and slider drags into seeks. The
 * control wrapper reads the player's duration pair; when its end is -1 it treats the stream as
 * live and replaces that end with the clock time every half second. The progress row shows a
 * locally held pending position ahead of the player's own and freezes the duration while seeking.
 * It calls onSeek half a second after the last change, and computeRange derives the bar's limits.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.delay

@Composable
fun VideoPlayerControllerPositionProgress(
    modifier: Modifier = Modifier,
    positionProvider: () -> Long = { 0L },
    durationProvider: () -> Pair<Long, Long> = { 0L to 0L },
    liveEndProvider: () -> Long = { 0L },
    isLive: Boolean = false,
    seekPositionProvider: () -> Long? = { null },
    onSeek: (Long) -> Unit = {},
    onDown: (() -> Unit)? = null,
) {
    val position = positionProvider()
    val seekPosition = seekPositionProvider()
    val duration = durationProvider()
    val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val focusManager = LocalFocusManager.current

    // position picked with the arrow keys or the slider, not yet applied
    val pendingPos = remember { mutableStateOf<Long?>(null) }

    // The label and slider prefer the local pick, then a seek the player reports, then the playing
    // position.
    val targetPositionValue = pendingPos.value ?: seekPosition ?: position
    val isSeeking = pendingPos.value != null || seekPosition != null

    // duration kept fixed while seeking
    val collectedPending = remember { mutableStateOf<Pair<Long, Long>?>(null) }
    // Captures the duration on entering a seek and releases it afterwards, so the scale doesn't
    // shift while the user is seeking.
    if (isSeeking && collectedPending.value == null)
        collectedPending.value = duration
    if (!isSeeking)
        collectedPending.value = null

    val (start, end) = collectedPending.value ?: duration
    // For live streams the unfrozen end, the clock time, is passed, so the bar keeps growing
    // during a seek.
    val range = computeRange(
        targetPositionValue,
        if (isLive) duration.second else end,
        liveEndProvider(),
        isLive,
    )

    // apply the pending position after a short pause, then drop it unless it was replaced
    LaunchedEffect(pendingPos.value) {
        // Each new pending value restarts the effect and cancels the previous delay, so rapid
        // presses produce one onSeek, for the last value; the pick is cleared 5 s later only if
        // nothing replaced it.
        val seekTo = pendingPos.value ?: return@LaunchedEffect
        delay(500)
        onSeek(seekTo)
        delay(5000)
        if (pendingPos.value == seekTo) {
            pendingPos.value = null
        }
    }

    val pending = pendingPos.value
    // With no outstanding player seek, the pick is dropped once playback is within 3 s of it; e.g.
    // pick 60_000 and position 58_500 differ by 1_500.
    if (pending != null && seekPosition == null && abs(position - pending) < 3000L) {
        pendingPos.value = null
    }

    Row(
        modifier = modifier
            .onPreviewKeyEvent { event ->
                if (event.type == KeyEventType.KeyDown) {
                    val isLeft = event.key == Key.DirectionLeft
                    val isRight = event.key == Key.DirectionRight
                    if (isLeft || isRight) {
                        // Keeps the upper bound at or above start, because coerceIn throws when
                        // its minimum exceeds its maximum.
                        val upper = max(start, range.end)
                        val current = pendingPos.value ?: targetPositionValue
                        // holding the key seeks in bigger steps
                        val step = if (event.nativeKeyEvent.repeatCount >= 1) 10000L else 5000L
                        // E.g. from 20_000 with start 0, a repeated Left gives 10_000; a single
                        // Left at 3_000 clamps to 0.
                        pendingPos.value = (if (isLeft) current - step else current + step).coerceIn(start, upper)
                        // Consuming the arrow key keeps it from reaching the focus handling below.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            .handleKeyEvents(
                onUp = { focusManager.moveFocus(FocusDirection.Up) },
                onDown = {
                    if (onDown != null) onDown()
                    else focusManager.moveFocus(FocusDirection.Down)
                },
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Slider values are offsets from start, floored at 1 so the maximum is never zero; the
        // callback adds start back.
        val sliderValue = max(1f, (targetPositionValue - start).toFloat())
        val sliderMax = max(1f, (range.seekableEnd - start).toFloat())
        SettingsSlider(
            0f,
            sliderValue,
            sliderMax,
            Modifier.fillMaxWidth().weight(1f).scale(1f, 0.5f),
        ) { pendingPos.value = start + it.toLong() }

        // SimpleDateFormat formats these millisecond values as instants in the default time zone.
        Text(
            text = formatter.format(targetPositionValue) + " / " + formatter.format(range.end)
        )
    }
}

@Composable
fun VideoPlayerControllerPositionCtrl(
    modifier: Modifier = Modifier,
    positionProvider: () -> Long = { 0L },
    durationProvider: () -> Pair<Long, Long> = { 0L to 0L },
    seekPositionProvider: () -> Long? = { null },
    followLiveProvider: () -> Boolean = { true },
    onSeek: (Long) -> Unit = {},
    onDown: (() -> Unit)? = null,
) {
    val duration = durationProvider()

    // duration handed to the progress; its end follows the current time while live
    val curTime = remember { mutableStateOf(duration) }
    // duration whose end is used as the live end
    val initTime = remember { mutableStateOf(duration) }
    // An end of -1 is never copied here, so while live the loop below is the only writer of both
    // states.
    if (duration != curTime.value && duration.second != -1L) {
        curTime.value = duration
        initTime.value = duration
    }

    // an end of -1 marks a live stream: keep moving its end to the current time
    LaunchedEffect(duration.second) {
        // duration is the value captured at launch, so the loop runs until a changed end restarts
        // the effect and cancels it inside delay.
        while (duration.second == -1L) {
            val now = durationProvider().copy(second = System.currentTimeMillis())
            curTime.value = now
            // The live end follows the clock only while following live or before it has a real
            // value.
            if (followLiveProvider() || initTime.value.second == -1L) initTime.value = now
            delay(500)
        }
    }

    VideoPlayerControllerPositionProgress(
        modifier = Modifier.padding(start = 10.dp),
        positionProvider = positionProvider,
        durationProvider = { curTime.value },
        liveEndProvider = { initTime.value.second },
        isLive = duration.second == -1L,
        seekPositionProvider = seekPositionProvider,
        onSeek = { onSeek(it) },
        onDown = onDown,
    )
}

/**
 * Arguments count by position, and the caller passes the shown position first; e.g. (90_000,
 * 120_000, 100_000, true) gives 120_000 and 100_000, with false both are 120_000.
 */
fun computeRange(duration: Long, position: Long, targetPosition: Long, isSeeking: Boolean): ProgressRange {
    val base = Math.max(duration, position)
    val msg = if (isSeeking) {
        targetPosition
    } else {
        base
    }
    return ProgressRange(base, Math.max(duration, msg))
}
