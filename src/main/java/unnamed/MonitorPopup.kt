/*
 * Shows a live performance panel with frame rate, frame time, jank counts and process memory
 * (PSS). rememberPerfMonitorState registers a JankStats listener on the hosting activity's window
 * that feeds per-frame samples into a SampleBuffer. Two coroutines then tick about once a second:
 * one reads total PSS into a short history, and the other reduces the buffered frame samples over
 * a 15-second window into a new PerfMetrics value. That value drives PerfMonitorPanel, which lays
 * out MetricRow lines and the two bar charts, colouring figures through fpsColor, frameColor and
 * pssColor. The PSS history is shared between the two coroutines and only reaches the panel when
 * frame statistics are recomputed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Debug
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.metrics.performance.JankStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

@Composable
fun MonitorPopup(modifier: Modifier = Modifier) {
    // The returned state is replaced about once per second, which recomposes the panel.
    val metrics = rememberPerfMonitorState()
    Box(modifier = modifier.fillMaxSize()) {
        PerfMonitorPanel(
            metrics = metrics,
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
        )
    }
}

@Composable
fun PerfMonitorPanel(metrics: PerfMetrics, modifier: Modifier = Modifier) {
    val themeColors = LocalThemeColors.current
    Column(
        modifier = modifier
            .width(320.dp)
            .background(themeColors.palette.background, MaterialTheme.shapes.small)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Detail figures are min/avg/max over the window, each derived from frame intervals rather
        // than counted frames.
        MetricRow(
            label = "FPS",
            value = metrics.fps.toString(),
            detail = "${metrics.fpsMin}/${metrics.fpsAvg}/${metrics.fpsMax}",
            valueColor = fpsColor(metrics.fps, metrics.targetFps),
        ) {
            // Passing a chart moves the detail text into a second row below this one.
            FpsBarChart(
                values = metrics.fpsHistory,
                maxBars = 15,
                targetFps = metrics.targetFps,
                modifier = Modifier.height(14.dp).width(110.dp),
            )
        }
        MetricRow(
            label = "Frame",
            value = "%.1fms".format(metrics.frameMs),
            detail = "%.1f/%.1f/%.1f".format(metrics.frameMinMs, metrics.frameAvgMs, metrics.frameMaxMs),
            valueColor = frameColor(metrics.frameMs, metrics.frameBudgetMs),
        )
        MetricRow(
            label = "Jank",
            value = metrics.jank.toString(),
            detail = "severe ${metrics.severeJank}",
            valueColor = Color(if (metrics.jank > 0) 0xFFFFB300 else 0xFF00C853),
        )
        MetricRow(
            label = "PSS",
            value = "${metrics.pssMb}MB",
            detail = "${metrics.pssMin}/${metrics.pssAvg}/${metrics.pssMax}",
            valueColor = pssColor(metrics.pssMb),
        ) {
            PssBarChart(
                values = metrics.pssHistory,
                maxBars = 15,
                modifier = Modifier.height(14.dp).width(110.dp),
            )
        }
        Text(
            text = "min/avg/max \u00b7 window 15s \u00b7 JankStats \u00b7 target ${metrics.targetFps}fps",
            color = themeColors.palette.content.copy(alpha = 0.55f),
            style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
        )
    }
}

@Composable
fun MetricRow(
    label: String,
    value: String,
    detail: String,
    valueColor: Color,
    chart: (@Composable () -> Unit)? = null,
) {
    val themeColors = LocalThemeColors.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.width(40.dp),
            color = themeColors.palette.content.copy(alpha = 0.85f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(
            text = value,
            modifier = Modifier.width(64.dp),
            color = valueColor,
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.labelMedium,
        )
        // The chart takes the slot the detail text would otherwise fill.
        if (chart != null) {
            chart()
        } else {
            Text(
                text = detail,
                color = themeColors.palette.content.copy(alpha = 0.65f),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
    // With a chart in the first row, the detail text moves to a second row aligned under the value
    if (chart != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // An empty 40dp text matches the label width and works as a spacer.
            Text(text = "", modifier = Modifier.width(40.dp))
            Text(
                text = detail,
                color = themeColors.palette.content.copy(alpha = 0.65f),
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun FpsBarChart(values: List<Int>, maxBars: Int, targetFps: Int, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        if (maxBars <= 0) return@Canvas
        val gap = 1.dp.toPx()
        // Splits the width into maxBars slots with 1dp gaps; for 110px, 15 bars and a 1px gap that
        // is (110 − 14) / 15 = 6.4px per bar.
        val barWidth = ((size.width - (maxBars - 1) * gap) / maxBars).coerceAtLeast(1f)
        val chartHeight = size.height
        // Bars are right-aligned so the newest value is always at the end
        val offset = maxBars - values.size
        for (index in 0 until values.size) {
            // Clamping keeps bars inside the chart; targetFps is at least 30, so the division
            // below cannot be by zero.
            val fps = values[index].coerceIn(0, targetFps)
            // For target 60, fps 45 and a 14px chart, the bar is 45 × 14 / 60 = 10.5px.
            val barHeight = fps * chartHeight / targetFps
            val x = (offset + index) * (barWidth + gap)
            val y = size.height - barHeight
            // Uses the same thresholds as fpsColor, so bars and the headline value agree.
            val color = if (fps >= targetFps - 5) {
                Color(0xFF00C853)
            } else if (fps >= targetFps * 2 / 3) {
                Color(0xFFFFB300)
            } else {
                Color(0xFFEF5350)
            }
            drawRect(color = color, topLeft = Offset(x, y), size = Size(barWidth, barHeight))
        }
    }
}

@Composable
fun PssBarChart(values: List<Int>, maxBars: Int, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier) {
        // values.max() throws on an empty list, so empty history returns before it is reached.
        if (maxBars <= 0 || values.isEmpty()) return@Canvas
        // 10% headroom above the highest sample
        val maxValue = (values.max().toFloat() * 1.1f).coerceAtLeast(1f)
        val gap = 1.dp.toPx()
        val barWidth = ((size.width - (maxBars - 1) * gap) / maxBars).coerceAtLeast(1f)
        val chartHeight = size.height
        val offset = maxBars - values.size
        for (index in 0 until values.size) {
            val pss = values[index]
            val barHeight = pss / maxValue * chartHeight
            val y = size.height - barHeight
            drawRect(
                color = pssColor(pss),
                topLeft = Offset((offset + index) * (barWidth + gap), y),
                size = Size(barWidth, barHeight),
            )
        }
    }
}

@Composable
fun rememberPerfMonitorState(): PerfMetrics {
    val context = LocalContext.current
    val view = LocalView.current
    // The display refresh rate is read once per composition; any failure or missing display falls
    // back to 60Hz. targetFps is rounded and raised to at least 30, but the budget uses the raw
    // rate, e.g. 120Hz gives 8.33ms.
    val (targetFps, frameBudgetMs) = remember {
        val displayRefreshRateHz = runCatching {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            wm.defaultDisplay?.refreshRate ?: 60f
        }.getOrDefault(60f)
        displayRefreshRateHz.roundToInt().coerceAtLeast(30) to (1000f / displayRefreshRateHz)
    }
    val windowNanos = remember { 15_000_000_000L }
    val oneSecondNanos = remember { 1_000_000_000L }
    // Retention is one second longer than the analysis window, so the buffer still spans the full
    // 15 seconds when trimmed.
    val retentionNanos = remember { 16_000_000_000L }
    var metrics by remember { mutableStateOf(PerfMetrics(targetFps = targetFps, frameBudgetMs = frameBudgetMs)) }
    val samples = remember { SampleBuffer() }
    // Capacity 17 leaves room for the 15 entries the coroutines keep.
    val fpsValues = remember { ArrayDeque<Int>(17) }
    val pssValues = remember { ArrayDeque<Int>(17) }

    // Keyed on the view, so tracking is set up again if the hosting view changes. Without an
    // Activity in the context chain no JankStats is created, no samples arrive and metrics keep
    // their defaults.
    DisposableEffect(view) {
        val jankStats = findActivity(context)?.window?.let { window ->
            JankStats.createAndTrack(window) { frameData ->
                samples.dropBefore(frameData.frameStartNanos - retentionNanos)
                samples.addSample(frameData.frameStartNanos, frameData.frameDurationUiNanos, frameData.isJank)
            }
        }?.apply { isTrackingEnabled = true }
        // Disposal turns tracking off.
        onDispose {
            jankStats?.isTrackingEnabled = false
        }
    }

    LaunchedEffect(Unit) {
        // The first update comes only after a full second has passed.
        while (isActive) {
            delay(1000L)
            val sampleSnapshot = samples.snapshot()
            val times = sampleSnapshot.times
            // At least two timestamps are needed to form any frame interval.
            if (times.size >= 2) {
                val durations = sampleSnapshot.values
                val flags = sampleSnapshot.flags
                val newest = times.last()
                val windowCutoff = newest - windowNanos
                val oneSecondCutoff = newest - oneSecondNanos
                var framesInLastSecond = 0
                var index = times.size - 1
                // Counts frames backwards from the newest whose start lies within the last second;
                // at a steady 60Hz this gives about 60.
                while (index >= 0 && times[index] >= oneSecondCutoff) {
                    framesInLastSecond++
                    index--
                }
                val currentFps = (framesInLastSecond * 1000L / 1000L).toInt()
                // Keeps at most 15 FPS samples by dropping the oldest first.
                if (fpsValues.size >= 15) {
                    fpsValues.removeFirst()
                }
                fpsValues.addLast(currentFps)
                var start = 0
                // Moves start to the first sample inside the 15-second window.
                while (start < times.size && times[start] < windowCutoff) start++
                if (start < times.size - 1) {
                    var intervalCount = 0
                    var durationCount = 0
                    var jankCount = 0
                    var severeCount = 0
                    var maxInterval = 0L
                    var minDuration = Long.MAX_VALUE
                    var maxDuration = 0L
                    var totalInterval = 0L
                    var totalDuration = 0L
                    var minInterval = Long.MAX_VALUE
                    for (i in start until times.size) {
                        if (i > start) {
                            val interval = times[i] - times[i - 1]
                            // Ignore implausible gaps (below 1µs or above 1s)
                            if (interval in 1000L..1_000_000_000L) {
                                totalInterval += interval
                                if (interval < minInterval) minInterval = interval
                                if (interval > maxInterval) maxInterval = interval
                                intervalCount++
                            }
                        }
                        val duration = durations[i]
                        // Durations pass the same plausibility range as intervals before they
                        // count toward min, max and average.
                        if (duration in 1000L..1_000_000_000L) {
                            totalDuration += duration
                            if (duration < minDuration) minDuration = duration
                            if (duration > maxDuration) maxDuration = duration
                            durationCount++
                        }
                        // The jank count follows JankStats' own flag. Severe counts any frame over
                        // 50ms whether or not it was flagged, including durations the range filter
                        // rejected.
                        if (flags[i]) jankCount++
                        if (duration > 50_000_000L) severeCount++
                    }
                    // If every interval or duration was filtered out, the previous metrics stay on
                    // screen.
                    if (intervalCount != 0 && durationCount != 0) {
                        val avgInterval = totalInterval / intervalCount
                        // The latest interval is taken unfiltered. For example, 16.67ms gives fps
                        // 60.
                        val lastInterval = times.last() - times[times.size - 2]
                        val avgDuration = totalDuration / durationCount
                        // The headline frame time is the newest raw duration, not the filtered
                        // average.
                        val frameMs = durations.last() / 1e6f
                        val frameAvgMs = avgDuration / 1e6f
                        val frameMinMs = minDuration / 1e6f
                        val frameMaxMs = maxDuration / 1e6f
                        val fps = if (lastInterval > 0L) (1e9 / lastInterval).roundToInt() else 0
                        val fpsAvg = if (avgInterval > 0L) (1e9 / avgInterval).roundToInt() else 0
                        // The longest interval gives the lowest rate: 33.3ms maps to fpsMin 30.
                        val fpsMin = if (maxInterval > 0L) (1e9 / maxInterval).roundToInt() else 0
                        // Long.MAX_VALUE means no interval was accepted, so 0 is shown instead of
                        // a near-zero rate.
                        val fpsMax = if (minInterval > 0L && minInterval != Long.MAX_VALUE) {
                            (1e9 / minInterval).roundToInt()
                        } else {
                            0
                        }
                        // PSS figures come from the deque the other coroutine fills, covering up
                        // to the last 15 readings.
                        val pssArray = pssValues.toIntArray()
                        val pssMb = pssArray.lastOrNull() ?: 0
                        val pssMin = pssArray.minOrNull() ?: 0
                        val pssMax = pssArray.maxOrNull() ?: 0
                        var pssAvg = 0
                        if (pssArray.isNotEmpty()) {
                            // Integer average: readings 200, 210 and 215 give 625 / 3 = 208.
                            pssAvg = pssArray.sum() / pssArray.size
                        }
                        // copy keeps targetFps and frameBudgetMs from the initial value, and
                        // assigning the state triggers recomposition.
                        metrics = metrics.copy(
                            fps = fps,
                            fpsMin = fpsMin,
                            fpsMax = fpsMax,
                            fpsAvg = fpsAvg,
                            fpsHistory = fpsValues.toList(),
                            frameMs = frameMs,
                            frameMinMs = frameMinMs,
                            frameMaxMs = frameMaxMs,
                            frameAvgMs = frameAvgMs,
                            jank = jankCount,
                            severeJank = severeCount,
                            pssMb = pssMb,
                            pssMin = pssMin,
                            pssMax = pssMax,
                            pssAvg = pssAvg,
                            pssHistory = pssArray.toList(),
                        )
                    }
                }
            }
        }
    }

    // Reads memory straight away and then once per second.
    LaunchedEffect(Unit) {
        while (isActive) {
            // The memory query runs on the Default dispatcher. The result comes back to the
            // effect's context, so only that context changes the deque.
            val pssMb = withContext(Dispatchers.Default) {
                runCatching {
                    val info = Debug.MemoryInfo()
                    Debug.getMemoryInfo(info)
                    // totalPss is in kilobytes, so dividing by 1024 gives whole megabytes, e.g.
                    // 312000KB gives 304MB. A failed read yields 0.
                    info.totalPss / 1024
                }.getOrDefault(0)
            }
            // Zero readings, including failures, are skipped rather than recorded.
            if (pssMb > 0) {
                if (pssValues.size >= 15) {
                    pssValues.removeFirst()
                }
                pssValues.addLast(pssMb)
            }
            delay(1000L)
        }
    }

    return metrics
}

/**
 * Unwraps baseContext layers until an Activity is found. It returns null once the chain reaches a
 * context that is not a ContextWrapper.
 */
fun findActivity(context: Context): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/**
 * For target 60, values of 55 and up are green, 40 to 54 are amber and anything lower is red. The
 * integer 2/3 of 90 is 60.
 */
fun fpsColor(fps: Int, targetFps: Int): Color {
    if (fps >= targetFps - 5) return Color(0xFF00C853)
    if (fps >= targetFps * 2 / 3) return Color(0xFFFFB300)
    return Color(0xFFEF5350)
}

/**
 * With a 16.67ms budget, up to 17.5ms is green, up to 33.3ms is amber and anything beyond is red.
 */
fun frameColor(frameMs: Float, frameBudgetMs: Float): Color {
    if (frameMs <= 1.05f * frameBudgetMs) return Color(0xFF00C853)
    if (frameMs <= frameBudgetMs * 2f) return Color(0xFFFFB300)
    return Color(0xFFEF5350)
}

/**
 * Thresholds are in whole megabytes: under 300 green, under 600 amber, otherwise red.
 */
fun pssColor(pssMb: Int): Color {
    if (pssMb < 300) return Color(0xFF00C853)
    if (pssMb < 600) return Color(0xFFFFB300)
    return Color(0xFFEF5350)
}
