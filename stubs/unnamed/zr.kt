// Stand-in name: obfuscated androidx.compose.foundation.layout.Arrangement (zr; also Spacing, Arrangements,
// Arrangement2 and Arrangement unqualified): zr.a is the object, p = spacedBy (Dp as float); zr.f and the other
// names' nested types stand for Arrangement.HorizontalOrVertical. Hands on to the real Arrangement.spacedBy.
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as RealArrangement

open class zr {
    interface f : RealArrangement.HorizontalOrVertical

    fun p(space: Float): Spaced = Spaced(RealArrangement.spacedBy(space.dp))

    fun spacedBy(space: Float): Spaced = p(space)

    fun getCenter(): RealArrangement.HorizontalOrVertical = RealArrangement.Center

    class Spaced(arrangement: RealArrangement.HorizontalOrVertical) : f, Spacing.Gap, Spacing.SpacedArrangement, Arrangements.Spacing,
        Arrangement.HorizontalOrVertical, Arrangement.SpacingArrangement, Arrangement2.Spacing,
        RealArrangement.HorizontalOrVertical by arrangement

    companion object {
        @JvmField
        val a = zr()
    }
}
