/*
 * Animates this node's reported size toward the size of its content with a spring. A lookahead
 * pass stores the incoming constraints in pendingSize and the content size in measuredSize. The
 * main pass then measures the child with those stored constraints and targets measuredSize, or the
 * fresh content size if none is stored. It reports the current value from animateToSize. The
 * animation state lives in animDataState and is dropped on detach, while onReset clears the
 * lookahead results.
 */
package unnamed

import kotlinx.coroutines.launch

class AnimatedSizeNode(
    var animationSpec: SpringSpec,
    var alignment: Alignment,
    var onAnimationFinished: ((IntSize, IntSize) -> Unit)?,
) : ModifierNodeBase() {

    override fun onReset() {
        super.onReset()
        measuredSize = SizeUtils.unspecified()
        fixedSizeSet = false
    }

    override fun onDetach() {
        super.onDetach()
        animData = null
    }

    /**
     * Once a lookahead pass has run, returns the constraints it saved; before that, or after
     * onReset, the caller's constraints pass through unchanged.
     */
    fun resolveSize(size: Long): Long {
        if (fixedSizeSet) {
            return pendingSize
        } else {
            return size
        }
    }

    private fun setPendingSize(size: Long) {
        fixedSizeSet = true
        pendingSize = size
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        val placeable: Placeable
        if (measureScope.isLookingAhead) {
            setPendingSize(constraints)
            placeable = measurable.measure(constraints)
        } else {
            placeable = measurable.measure(resolveSize(constraints))
        }
        val contentWidth = placeable.width
        val contentHeight = placeable.height
        val intSize = IntSize.pack(
            contentWidth.toLong() shl 32 or (contentHeight.toLong() and 0xFFFFFFFFL)
        )
        val packed = if (measureScope.isLookingAhead) {
            measuredSize = intSize
            intSize
        } else {
            val targetSize = if (SizeUtils.isSpecified(measuredSize)) measuredSize else intSize
            val animatedSize = animateToSize(targetSize)
            IntRectFactory.constrain(
                constraints,
                animatedSize
            )
        }
        val finalWidth = (packed shr 32).toInt()
        val finalHeight = (packed and 0xFFFFFFFFL).toInt()
        return measureScope.layout(finalWidth, finalHeight) {
            val sizePacked = IntSize.pack(
                finalWidth.toLong() shl 32 or (finalHeight.toLong() and 0xFFFFFFFFL)
            )
            // Positions the content, sized intSize, inside the current animated box, sizePacked,
            // so a box smaller or larger than the content shifts it according to alignment.
            val relative = alignment.align(intSize, sizePacked, measureScope.layoutDirection)
            placeable.placeRelative(relative)
        }
    }

    /**
     * The first call creates an animation already resting at targetSize and returns that size;
     * later calls return the animation's current value.
     */
    fun animateToSize(targetSize: Long): Long {
        var existing = animData
        if (existing != null) {
            val equalsPacked = IntSize.equalsPacked(targetSize, existing.anim.current.packed)
            val isAnimating = existing.anim.isAnimating()
            // Restarts when the target changes, or when an idle animation sits away from an
            // unchanged target. For example, a target going from 100x100 to 120x100 launches
            // animateTo from the current size.
            if (!IntSize.equalsPacked(targetSize, existing.anim.target.packed) || (!equalsPacked && !isAnimating)) {
                // Records where this run starts, so the finish callback can report both start and
                // end sizes.
                existing.startSize = existing.anim.current
                val current = existing
                coroutineScope.launch {
                    val result = current.anim.animateTo(
                        targetValue = IntSize(targetSize),
                        animationSpec = animationSpec
                    )
                    // Runs that end for any reason other than Finished skip the callback.
                    if (result.endReason == AnimationEndReason.Finished) {
                        val start = current.startSize
                        this@AnimatedSizeNode.onAnimationFinished?.let { listener -> listener(start, result.endState.value) }
                    }
                }
            }
        } else {
            existing = AnimData(
                anim = SizeAnimation(
                    IntSize(targetSize),
                    AnimationDefaults.sizeConverter(IntSize.Companion),
                    IntSize(IntSize.pack(4294967297L)),
                ),
                startSize = IntSize(targetSize)
            )
        }
        animData = existing
        return existing.anim.current.packed
    }

    var animData: AnimData?
        get() = animDataState.value
        set(value) {
            animDataState.value = value
        }

    var measuredSize: Long = SizeUtils.unspecified()

    var pendingSize: Long = IntRectFactory.create()

    var fixedSizeSet: Boolean = false

    val animDataState = StateFactory.mutableState<AnimData?>(null)

    data class AnimData(
        val anim: SizeAnimation,
        var startSize: IntSize,
    )
}
