package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The app's theme: its colours and the look of a focused element. */
class ThemeHolder(val colors: ThemePalette, val focusColors: FocusColors)

class ThemePalette(
    @get:JvmName("getContainer") val container: Color,
    @get:JvmName("getAccent") val accent: Color,
    @get:JvmName("getSurface") val surface: Color,
    @get:JvmName("getBackground") val background: Color,
    @get:JvmName("getContent") val content: Color,
)

class FocusColors(
    @get:JvmName("getContainer") val container: Color,
    @get:JvmName("getContent") val content: Color,
    val border: BorderStroke,
    val scale: Float,
)

/** The theme of the composition (ThemeHolderKt.getLocalThemeHolder() in Java). */
val LocalThemeHolder: ProvidableCompositionLocal<ThemeHolder> = staticCompositionLocalOf { appTheme() }

/** LocalThemeHolder under the names its callers use: LocalTheme.get() / getLocal() in Java, LocalTheme.current. */
object LocalTheme {
    @JvmStatic
    fun get(): ProvidableCompositionLocal<ThemeHolder> = LocalThemeHolder

    @JvmStatic
    fun getLocal(): ProvidableCompositionLocal<ThemeHolder> = LocalThemeHolder

    val current: ThemeHolder
        @Composable get() = LocalThemeHolder.current
}

private fun appTheme(): ThemeHolder {
    val scheme = darkColorScheme()
    return ThemeHolder(
        ThemePalette(scheme.surfaceVariant.copy(alpha = 0.4f), scheme.primary, scheme.surface, scheme.background, scheme.onSurface),
        FocusColors(scheme.inverseSurface, scheme.inverseOnSurface, BorderStroke(2.dp, scheme.primary), 1.05f),
    )
}

/** The UI font scale ratio the theme applies: AppSettings.uiFontScaleRatio, held as state so a change shows at once. */
object UiFontScale {
    var ratio by mutableFloatStateOf(AppSettings.uiFontScaleRatio)
}

/** The app's Material theme with its ThemeHolder and the UI font scale, around the whole content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val density = LocalDensity.current
    MaterialTheme(colorScheme = darkColorScheme()) {
        CompositionLocalProvider(
            LocalThemeHolder provides appTheme(),
            LocalContentColor provides MaterialTheme.colorScheme.onBackground,
            LocalDensity provides Density(density.density, density.fontScale * UiFontScale.ratio),
            content = content,
        )
    }
}
