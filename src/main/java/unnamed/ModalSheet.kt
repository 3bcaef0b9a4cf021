@file:JvmName("ModalSheet")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A sheet over the area it is shown in while [visibleProvider] says so: [content] (a drawer) over a scrim of
 * [scrimAlpha]; with [dismissOnBack] the back key runs [onDismissRequest].
 */
@Composable
@JvmName("sheet")
fun ModalSheet(
    modifier: Modifier = Modifier,
    visibleProvider: () -> Boolean,
    onDismissRequest: () -> Unit,
    dismissOnBack: Boolean = true,
    scrimAlpha: Float = 0.6f,
    content: @Composable BoxScope.() -> Unit,
) {
    if (!visibleProvider()) return
    BackHandler(enabled = dismissOnBack, onBack = onDismissRequest)
    Box(modifier.fillMaxSize().background(Color.Black.copy(alpha = scrimAlpha))) {
        ScreenScope(this).content()
    }
}
