/*
 * Wraps the f85 factory as a pp6 measure step and keeps its op6 result, recomputing only when
 * mv2.f rejects the stored and new constraints or the receiver density changes.
 */
package unnamed;

public final class CachedMeasurePolicy implements pp6 {
    public final f85 factory;
    public long constraints;
    public op6 cachedResult;
    public float density;

    public CachedMeasurePolicy(f85 composableFactory) {
        this.factory = composableFactory;
        this.constraints = ov2.b(0, 0, 0, 0, 15, null);
    }

    @Override
    public op6 a(vp3 receiver, long measurable) {
        // The first call always computes, because cachedResult starts null; a density change alone
        // also forces a new result.
        if (cachedResult != null && mv2.f(this.constraints, measurable) && this.density == receiver.getDensity()) {
            op6 cached = this.cachedResult;
            return cached;
        }
        this.constraints = measurable;
        this.density = receiver.getDensity();
        op6 infiniteSize = (op6) factory.o(receiver, mv2.a(measurable));
        this.cachedResult = infiniteSize;
        return infiniteSize;
    }
}
