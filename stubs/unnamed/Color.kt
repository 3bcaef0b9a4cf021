// Stand-in name: androidx.compose.ui.graphics.Color as the decompiled code names it unqualified: the boxed colour
// (n = box, B / unbox = its bits, copy = ColorValues.copy) and its Companion's named colours a..m (k is Unspecified),
// as their bits.
package unnamed

import androidx.compose.ui.graphics.Color as RealColor

class Color private constructor(private val color: RealColor) {
    fun B(): Long = color.value.toLong()

    fun unbox(): Long = B()

    override fun equals(other: Any?) = other is Color && other.color == color

    override fun hashCode() = color.hashCode()

    override fun toString() = color.toString()

    companion object {
        private fun bits(color: RealColor) = color.value.toLong()

        fun a() = bits(RealColor.Green)
        fun b() = bits(RealColor.DarkGray)
        fun c() = bits(RealColor.LightGray)
        fun d() = bits(RealColor.Blue)
        fun e() = bits(RealColor.Yellow)
        fun f() = bits(RealColor.Gray)
        fun g() = bits(RealColor.Cyan)
        fun h() = bits(RealColor.Black)
        fun i() = bits(RealColor.White)
        fun j() = bits(RealColor.Transparent)
        fun k() = bits(RealColor.Unspecified)
        fun l() = bits(RealColor.Magenta)
        fun m() = bits(RealColor.Red)

        @JvmStatic
        fun n(bits: Long) = Color(RealColor(bits.toULong()))

        @JvmStatic
        fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?) =
            ColorValues.copy(color, alpha, red, green, blue, mask, marker)
    }
}
