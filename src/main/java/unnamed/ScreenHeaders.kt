package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import top.fenvevik.mytv.tv.R

/** The title header of a screen, for AppScreen's header slot. */
internal fun titleHeader(titleId: Int): @Composable () -> Unit = {
    Text(stringResource(titleId), style = MaterialTheme.typography.headlineSmall)
}

/** Header of the auto-close delay screen (AutoCloseScreenKt). */
object ScreenDefaults {
    fun header() = titleHeader(R.string.settings_ui_screen_auto_close_title)
}

/** Header of the player buffer time screen (BufferTimeSettingsScreen). */
object ScreenFrameDefaults {
    fun header() = titleHeader(R.string.settings_video_player_buffer_time_title)
}

/** Header of the UI font scale screen (FontScaleRatioSettings). */
object SettingsDefaults {
    fun header() = titleHeader(R.string.settings_ui_font_scale_ratio_title)
}

/** Header of the frame-rate fallback screen (FrameRateFallbackScreenKt). */
object ScreenLayoutSingletons {
    val headerContent = titleHeader(R.string.settings_video_player_frame_rate_fallback_title)
}

/** Header of the UI language screen (SettingsLanguageScreenKt: b82.a.b()). */
class b82 {
    fun b() = titleHeader(R.string.settings_language_title)

    companion object {
        @JvmField
        val a = b82()
    }
}

/** Header of the video display mode screen (SettingsVideoPlayerDisplayModeScreenKt). */
object SurfaceStyles {
    fun defaultStyle() = titleHeader(R.string.settings_video_player_display_mode_title)
}

/** Header of the subtitle style screen, and the trailing content of its colour cells (none). */
object SubtitleSettingsSingletons {
    val screenContent = titleHeader(R.string.settings_subtitle_title)

    val colorItemContent: @Composable () -> Unit = {}
}
