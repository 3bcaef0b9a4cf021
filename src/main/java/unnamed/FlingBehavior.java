/*
 * Contract for computing a correction offset and an lm animation spec, with a Defaults singleton
 * exposed as Companion. Defaults provides ZERO_SPEC, a NO_OP behaviour that forwards both methods
 * to mf0, and its own offset calculation.
 */
package unnamed;

public interface FlingBehavior {
    Defaults Companion = Defaults.INSTANCE;

    float computeOffset(float offset, float size, float containerSize);

    lm getAnimationSpec();

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final lm ZERO_SPEC = mm.l(0.0f, 0.0f, null, 7, null);
        public static final FlingBehavior NO_OP = new FlingBehavior() {
            @Override
            public float computeOffset(float offset, float size, float containerSize) {
                return mf0.a(this, offset, size, containerSize);
            }

            @Override
            public lm getAnimationSpec() {
                return mf0.b(this);
            }
        };

        // Zero when the span already fits the container or covers it entirely, else the smaller correction
        public final float computeOffset(float offset, float size, float containerSize) {
            float end = size + offset;
            if ((offset >= 0.0f && end <= containerSize) || (offset < 0.0f && end > containerSize)) {
                return 0.0f;
            }
            // Example: offset -10, size 50, container 100 gives end 40; neither zero case applies,
            // and |-10| < |40-100|, so the result is -10. With offset 80 and size 50, end is 130;
            // since |80| > |30|, the result is 30.
            return Math.abs(offset) < Math.abs(end - containerSize) ? offset : end - containerSize;
        }

        public final FlingBehavior getDefault() {
            return NO_OP;
        }

        public final lm getDefaultSpec() {
            return ZERO_SPEC;
        }
    }
}
