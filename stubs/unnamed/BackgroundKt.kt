// Stand-in name: androidx.compose.foundation.BackgroundKt as the decompiled code names it unqualified (its background
// is Kotlin-mangled): background(modifier, color unboxed, shape) in its $default form (mask bit 2: RectangleShape).
// Hands on to the real background.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
        modifier.background(Color(color.toULong()), if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
