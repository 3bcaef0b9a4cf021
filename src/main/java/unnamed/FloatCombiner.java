/*
 * A FloatProvider that holds a ComposableLambda; its Companion creates instances directly or by
 * wrapping several combiners in AllCombine or AnyCombine. compute turns f into a packed offset,
 * maps it between two sizes and returns the x half of the result.
 */
package unnamed;

public final class FloatCombiner extends FloatProvider {
    public static final Companion factory = new Companion(null);

    public FloatCombiner(ComposableLambda composableLambda) {
        super(composableLambda, null);
    }

    @Override // unnamed.FloatProvider
    public float compute(float f, Size2 size2, Size2 size22) {
        // Packs (f, half of the source height) into an offset and maps it between the two sizes.
        float halfHeight = (int) (size2.size() & 0xffffffffL) / 2.0F;
        long xBits = Float.floatToRawIntBits(f);
        // x sits in the high 32 bits and halfHeight in the low 32; the high 32 bits of the mapped
        // result are read back as the returned float.
        return Float.intBitsToFloat((int) (size22.positionOf(size2, PackedOffset.of(Float.floatToRawIntBits(halfHeight) & 0xffffffffL | xBits << 32)) >> 32));
    }

    public FloatCombiner(ComposableLambda composableLambda, DefaultConstructorMarker defaultConstructorMarker) {
        this(composableLambda);
    }

    public FloatCombiner() {
        // Creates a combiner with a null lambda.
        this(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final FloatCombiner create(ComposableLambda composableLambda) {
            return new FloatCombiner(composableLambda, null);
        }

        public final FloatCombiner combineAll(FloatCombiner... floatCombinerArr) {
            return create(new AllCombine(floatCombinerArr));
        }

        public final FloatCombiner combineAny(FloatCombiner... floatCombinerArr) {
            return create(new AnyCombine(floatCombinerArr));
        }

        public Companion() {
        }
    }
}
