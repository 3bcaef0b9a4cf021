package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.filterNotNull

/**
 * A PlayerController over the player of [decoderType], initialized while it is in the composition and released
 * when it leaves it. Its video size is the screen's. While it plays, the display follows the video's frame rate.
 */
@Composable
fun createPlayerController(decoderType: DecoderType = DecoderType.VLC): PlayerController {
    val context = LocalContext.current
    val controller = remember(decoderType) {
        val metrics = context.resources.displayMetrics
        PlayerController(decoderType.create(context), BodyProvider { VideoSize(metrics.widthPixels, metrics.heightPixels) })
    }
    val displayModeListener = remember(context) { WindowDisplayModeRequester(BodyProvider { (context as? Activity)?.window }) }
    DisposableEffect(controller) {
        controller.initialize()
        onDispose {
            controller.release()
            displayModeListener.onDisplayModeReset()
        }
    }
    LaunchedEffect(controller) { controller.matchFrameRate(displayModeListener) }
    return controller
}

/**
 * Matches the display to the frame rate of the selected video track: the window's display mode below API 31
 * ([listener]), the video surface's frame rate from API 30 (SdkAwareFloatApply). A video of unknown frame rate
 * takes the fallback set (AppSettings.videoPlayerFrameRateFallback; SYSTEM_DEFAULT is 0, the default mode).
 */
suspend fun PlayerController.matchFrameRate(listener: DisplayModeListener) {
    snapshotFlow { getSettings().video?.let { it.frameRate ?: AppSettings.videoPlayerFrameRateFallback.hz } }.filterNotNull().collect {
        listener.requestRefreshRate(it)
        with(SdkAwareFloatApply) { player.invokeCreated(it) }
    }
}

private val AppSettings.FrameRate.hz: Float
    get() = when (this) {
        AppSettings.FrameRate.SYSTEM_DEFAULT -> 0f
        AppSettings.FrameRate.HZ_50 -> 50f
        AppSettings.FrameRate.HZ_59_94 -> 59.94f
        AppSettings.FrameRate.HZ_60 -> 60f
    }
