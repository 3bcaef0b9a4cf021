/*
 * Lays out two content slots side by side. Every child of the first slot sits at x 0, and every
 * child of the second slot starts one fixed gap after the first slot's width. All children are
 * centred on the tallest second-slot child. Each measure pass computes a horizontal shift for the
 * second slot. After the first pass, that shift is driven through an Animatable launched in the
 * given scope, and placement reads the Animatable's current value.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Measurement policy which places two groups of children in a single row, each child
 * centred vertically. The second (`pair`) group starts after the first group's width, at
 * least [RowDimens.minPrimaryWidth], plus [pairSpacing]; while the first group has no width it is shifted left by half of
 * that amount, and changes of this shift are animated.
 *
 * @param scope CoroutineScope used to run the shift animation.
 * @param animationSpec [AnimationSpec] of the shift animation.
 */
internal class PairedRowMeasurePolicy(
    private val scope: CoroutineScope,
    val animationSpec: AnimationSpec<Int>,
) :
    MultiContentMeasurePolicy {

    /**
     * Holds the shift from the first measure pass only. It is set once while null, seeds the
     * Animatable's start value and is not written again.
     */
    private var previousOffset: Int? = null
    /**
     * Created lazily on the second measure pass. Once it exists, placement uses its value instead
     * of the fallback target.
     */
    private var animatable: Animatable<Int, AnimationVector1D>? = null

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        // Destructuring needs at least two content lists: the first is the primary slot and the
        // second is the pair slot.
        val (primary, pair) = measurables
        fun placeChildren(
            primaryPlaceables: List<Placeable>,
            pairPlaceables: List<Placeable>,
            height: Int,
            fallbackOffset: Int,
            placementScope: Placeable.PlacementScope,
        ) = with(placementScope) {

            primaryPlaceables.fastForEach { placeable ->
                placeable.placeRelative(
                    0,
                    (height - placeable.height) / 2,
                )
            }
            // Uses the same left edge as totalWidth, so the pair's right edge meets the layout
            // width when the shift is 0.
            val offsetX = max(RowDimens.minPrimaryWidth.roundToPx(), primaryPlaceables.maxOfOrNull { it.width } ?: 0) + pairSpacing.roundToPx()

            val xPos = (animatable?.value ?: fallbackOffset) + offsetX
            pairPlaceables.fastForEach { placeable ->
                placeable.placeRelative(
                    xPos,
                    (height - placeable.height) / 2,
                )
            }
        }
        // Both slots are measured with the unmodified incoming constraints, so each child may take
        // the full available width.
        val placeables1 = primary.fastMap { it.measure(constraints) }
        val maxWidth1 = placeables1.maxOfOrNull { it.width } ?: 0

        val placeables2 = pair.fastMap { it.measure(constraints) }
        val maxWidth2 = placeables2.maxOfOrNull { it.width }
        // Only the pair slot sets the height. A primary child taller than this is centred with a
        // negative y and extends outside the layout.
        val maxHeight2 = placeables2.maxOfOrNull { it.height } ?: 0

        val totalWidth = max(RowDimens.minPrimaryWidth.roundToPx(), maxWidth1) +
            pairSpacing.roundToPx() + (maxWidth2 ?: 0)

        val prevOffset = previousOffset

        // With an empty primary slot the pair is pulled left by half the gap. For example, a 40px
        // minimum width plus 8px spacing gives -24, and an odd sum truncates toward zero.
        val targetOffset = if (maxWidth1 == 0) {
            val totalGapWidth = RowDimens.minPrimaryWidth.roundToPx() + pairSpacing.roundToPx()
            -totalGapWidth / 2
        } else {
            0
        }
        if (prevOffset == null) {
            previousOffset = targetOffset
        } else {
            val animation = animatable ?: Animatable(
                prevOffset,
                Int.VectorConverter,
            ).also { anim -> animatable = anim }

            val currentTarget = animation.targetValue

            // Comparing against the running target stops repeated passes with the same target from
            // relaunching the animation. A new target launches animateTo, which takes over from
            // any earlier run.
            if (currentTarget != targetOffset)
                scope.launch {
                    animation.animateTo(
                        targetOffset, animationSpec)
                }
        }

        return layout(totalWidth, maxHeight2) {
            // targetOffset is used only until the Animatable exists, which means only on the first
            // pass.
            placeChildren(placeables1, placeables2, maxHeight2, targetOffset, this)
        }
    }

}
