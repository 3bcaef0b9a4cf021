package unnamed

import androidx.compose.runtime.Composable

/**
 * The perf overlay's figures (MonitorPopup): FPS now / min / avg / max and its history, frame time against the
 * budget, jank counts and PSS in MB with its history, all over the last window of frames.
 */
data class PerfMetrics(
    val fps: Int = 0,
    val fpsMin: Int = 0,
    val fpsMax: Int = 0,
    val fpsAvg: Int = 0,
    val fpsHistory: List<Int> = emptyList(),
    val frameMs: Float = 0f,
    val frameMinMs: Float = 0f,
    val frameMaxMs: Float = 0f,
    val frameAvgMs: Float = 0f,
    val jank: Int = 0,
    val severeJank: Int = 0,
    val pssMb: Int = 0,
    val pssMin: Int = 0,
    val pssMax: Int = 0,
    val pssAvg: Int = 0,
    val pssHistory: List<Int> = emptyList(),
    val targetFps: Int = 60,
    val frameBudgetMs: Float = 1000f / 60,
)

/** The theme of the composition under the name the overlay reads it by: LocalThemeColors.current.palette. */
object LocalThemeColors {
    val current: ThemeHolder
        @Composable get() = LocalThemeHolder.current
}

/** The theme's colours (background, content, ...) as the overlay names them. */
val ThemeHolder.palette: ThemePalette
    get() = colors
