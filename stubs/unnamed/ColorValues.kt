// Stand-in name: Compose's Color.copy(alpha, red, green, blue) in its compiled form with a default mask (bits 1-8:
// alpha, red, green, blue left as they are), as the decompiled code names it; a Color is its packed Long.
// The same call as ColorSpace.copyWithAlpha, which it hands on to.
package unnamed

object ColorValues {
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
        ColorSpace.copyWithAlpha(color, alpha, red, green, blue, mask, marker)
}
