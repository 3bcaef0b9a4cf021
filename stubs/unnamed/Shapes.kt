// Stand-in name: androidx.compose.foundation.shape's RoundedCornerShape / CircleShape as the decompiled code names
// them (Shapes.roundedCorner(Dp as float), Shapes.getCircle()). Hands on to the real shapes.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun roundedCorner(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun getCircle(): Shape = CircleShape
}
