// Stand-in name: androidx.compose.ui.graphics.Color in its boxed form as the decompiled code names it:
// n(bits) = box, B() = unbox (the colour's bits), b.b() = Color.Unspecified's bits.
package unnamed

import androidx.compose.ui.graphics.Color

class eg1 private constructor(val color: Color) {
    fun B(): Long = color.value.toLong()

    override fun equals(other: Any?) = other is eg1 && other.color == color

    override fun hashCode() = color.hashCode()

    override fun toString() = color.toString()

    class a {
        fun b(): Long = Color.Unspecified.value.toLong()
    }

    companion object {
        @JvmField
        val b = a()

        @JvmStatic
        fun n(bits: Long) = eg1(Color(bits.toULong()))
    }
}
