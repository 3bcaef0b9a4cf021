// Stand-in name: Compose's Color.copy(alpha, red, green, blue) in its compiled form with a default mask (bits 1-8:
// alpha, red, green, blue left as they are), as the decompiled code names it; a Color is its packed Long.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }
}
