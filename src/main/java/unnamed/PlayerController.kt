package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A PlayerController over the player of [decoderType], initialized while it is in the composition and released
 * when it leaves it. Its video size is the screen's.
 */
@Composable
fun createPlayerController(decoderType: DecoderType = DecoderType.VLC): PlayerController {
    val context = LocalContext.current
    val controller = remember(decoderType) {
        val metrics = context.resources.displayMetrics
        PlayerController(decoderType.create(context), BodyProvider { VideoSize(metrics.widthPixels, metrics.heightPixels) })
    }
    DisposableEffect(controller) {
        controller.initialize()
        onDispose { controller.release() }
    }
    return controller
}
