package unnamed

class PaddedBoundsLambda(
    private val sizeSource: ValueSource<Size2?>,
    private val boundsRequester: BoundsRequester,
) {
    suspend operator fun invoke() {
        // Without a size, the request is made with no bounds.
        val value = sizeSource.value ?: return boundsRequester.request()

        // Width sits in the high 32 bits of the packed value, height in the low 32 bits
        val width = (value.packedValue shr 32).toInt().toFloat()
        val height = (value.packedValue and 0xffffffffL).toInt().toFloat()

        // Pads by 10% of each dimension on every side, so a 100x50 size gives bounds from -10,-5
        // to 110,55.
        val paddingX = width * 0.1f
        val paddingY = 0.1f * height

        val bounds = Rect2(
            left = -paddingX,
            top = -paddingY,
            right = width + paddingX,
            bottom = height + paddingY,
        )

        boundsRequester.request(bounds)
    }
}
