/*
 * Renders one dashboard tile as a full-width clickable surface 72 dp tall, holding an icon and a
 * title row with an optional tag label. Shape, button colour, focus colours and focus scale come
 * from LocalSurfaceTokens, and the accent colour comes from LocalThemeHolder. A primary tile swaps
 * the token button colour for the accent at 24% alpha.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** One module tile of the dashboard: icon and title, a small [tag] badge when given; primary tiles stand out. */
@Composable
fun DashboardModuleItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    tag: String? = null,
    isPrimary: Boolean = false,
    enabled: Boolean = true,
    onSelected: () -> Unit = {},
) {
    val tokens = LocalSurfaceTokens.current
    val theme = LocalThemeHolder.current
    ClickableSurface(
        modifier = modifier.fillMaxWidth().height(72.dp),
        onClick = { if (enabled) onSelected() },
        shape = tokens.shapes.button,
        containerColor = if (isPrimary) theme.colors.accent.copy(alpha = 0.24f) else tokens.colors.button,
        focusedContainerColor = tokens.focused.containerColor,
        contentColor = MaterialTheme.colorScheme.onSurface,
        focusedContentColor = tokens.focused.contentColor,
        spacing = 12.dp,
        focusedScale = tokens.focused.scale,
    ) {
        // With no content description, accessibility services have only the title and tag text to
        // read.
        Icon(icon, contentDescription = null)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // Only null hides the badge; an empty string still draws a small accent pill made
                // of its 4 dp side padding.
                if (tag != null) {
                    Text(
                        tag,
                        modifier = Modifier
                            .background(theme.colors.accent, RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
