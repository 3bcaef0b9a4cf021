// Stand-in name: obfuscated androidx.compose.material3.Icon (rt5.d) for an ImageVector. Hands on to the real Icon.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

open class rt5 {
    companion object {
        @JvmStatic
        @JvmName("d")
        @Composable
        fun d(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) {
            Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
        }
    }
}
