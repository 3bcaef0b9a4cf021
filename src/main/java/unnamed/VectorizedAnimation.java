/*
 * Fixes an animation's end state when it is built from a y2f spec, a cpe converter, a start value
 * and a start velocity. The constructor asks the spec once for end value, duration and end
 * velocity. After that, b and f ask the spec again for each play time until c returns true, then
 * return the stored endVelocity and endValue.
 */
package unnamed;

public final class VectorizedAnimation implements am {
    public boolean finished;
    public final y2f spec;
    public final cpe converter;
    public final Object initialValue;
    public final vm startVector;
    public final vm initialVelocity;
    public final Object endValue;
    public final long durationNanos;
    public final vm endVelocity;

    public VectorizedAnimation(y2f spec, cpe converter, Object initialValue, vm initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.startVector = (vm) e().a().invoke(initialValue);
        this.initialVelocity = wm.e(initialVelocity);
        this.endValue = e().b().invoke(spec.d(startVector, initialVelocity));
        // durationNanos must be set before the next line, because d() reads it as the time at
        // which the end velocity is taken.
        this.durationNanos = spec.e(startVector, initialVelocity);
        this.endVelocity = wm.e(spec.b(d(), startVector, initialVelocity));
        int size = this.endVelocity.b();
        // Keep every component of the final velocity within the spec's threshold.
        for (int i = 0; i < size; i++) {
            vm velocity = this.endVelocity;
            velocity.e(i, era.n(velocity.a(i), -this.spec.a(), this.spec.a()));
        }
    }

    @Override
    public boolean a() {
        return this.finished;
    }

    @Override
    public vm b(long playTimeNanos) {
        return !c(playTimeNanos) ? spec.b(playTimeNanos, startVector, initialVelocity) : endVelocity;
    }

    @Override
    public boolean c(long playTimeNanos) {
        return zl.a(this, playTimeNanos);
    }

    @Override
    public long d() {
        return durationNanos;
    }

    @Override
    public cpe e() {
        return converter;
    }

    @Override
    public Object f(long playTimeNanos) {
        return !c(playTimeNanos) ? e().b().invoke(spec.c(playTimeNanos, startVector, initialVelocity)) : g();
    }

    @Override
    public Object g() {
        return endValue;
    }

    /**
     * Builds the y2f by calling animationSpec.a with the converter, then delegates to the main
     * constructor.
     */
    public VectorizedAnimation(jf3 animationSpec, cpe converter, Object initialValue, vm initialVelocity) {
        this(animationSpec.a(converter), converter, initialValue, initialVelocity);
    }
}
