// Stand-in name: androidx.compose.ui.graphics.Color as the decompiled code names it (ColorSpace; its members are
// Kotlin-mangled): box = the boxed Color, getValue = its unboxed long, copyWithAlpha = copy in its $default form (a set
// mask bit keeps that channel: 1 alpha, 2 red, 4 green, 8 blue). Hands on to the real Color.
package unnamed

import androidx.compose.ui.graphics.Color

class ColorSpace(@get:JvmName("getValue") val value: Long) {
    companion object {
        @JvmStatic
        fun box(value: Long) = ColorSpace(value)

        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
            val real = Color(color.toULong())
            return real.copy(
                alpha = if (mask and 1 != 0) real.alpha else alpha,
                red = if (mask and 2 != 0) real.red else red,
                green = if (mask and 4 != 0) real.green else green,
                blue = if (mask and 8 != 0) real.blue else blue,
            ).value.toLong()
        }
    }
}
