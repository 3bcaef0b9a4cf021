/*
 * Draws a small text label on a rounded, coloured ground and holds the shapes, borders and glow
 * shared by tag-like buttons. Tag turns the colour bits stored in TagColors back into Compose
 * colours, dims itself to half opacity when disabled, and picks its padding and text style by
 * size. A null modifier falls back to a plain Modifier, and a null size gives the medium look. The
 * JvmName lets Java callers reach the function as TagKt.tag.
 */
@file:JvmName("TagKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The size of a Tag. */
enum class TagSize { Medium, Large }

/** A small label on a coloured ground, such as a source's type or a programme's state. */
@Composable
@JvmName("tag")
fun Tag(text: String, modifier: Modifier? = Modifier, enabled: Boolean = true, size: TagSize? = TagSize.Medium, colors: TagColors) {
    val large = size == TagSize.Large
    Box(
        (modifier ?: Modifier).alpha(if (enabled) 1f else 0.5f).background(Color(colors.containerColor.toULong()), RoundedCornerShape(4.dp))
            .padding(horizontal = if (large) 8.dp else 6.dp, vertical = if (large) 3.dp else 1.dp),
    ) {
        Text(text, color = Color(colors.contentColor.toULong()), style = if (large) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelSmall)
    }
}

/** The look the kit's tag-like buttons share: shapes, borders and glow. */
object TagTheme {
    /**
     * A corner radius of 50 percent makes the unfocused shape a pill; when focused, the shape
     * switches to fixed 12 dp corners.
     */
    val shape: Shape = RoundedCornerShape(50)
    val focusedShape: Shape = RoundedCornerShape(12.dp)
    val glow: Glow = Glow.None
    val focusedGlow: Glow
        get() = Glow(Color.White.copy(alpha = 0.3f), 8.dp)
    /**
     * These getters are composable because they read the current MaterialTheme colours.
     */
    val primaryBorder: BorderStroke
        @Composable get() = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
    val secondaryBorder: BorderStroke
        @Composable get() = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.4f))
}
