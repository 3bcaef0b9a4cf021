/*
 * Immutable pair of horizontal and vertical float offsets, with one shared Zero instance built
 * through the defaults constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FloatOffset {
    public static final Companion Companion = new Companion(null);
    public static final FloatOffset Zero = new FloatOffset(0.0f, 0.0f, 3, null);
    public final float horizontal;
    public final float vertical;

    public final float getHorizontal() {
        return this.horizontal;
    }

    public final float getVertical() {
        return this.vertical;
    }

    public FloatOffset(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Defaults constructor. Bit 0 of mask forces horizontal to 0 and bit 1 forces vertical to 0, so
     * mask = 3 gives (0, 0), as Zero uses.
     */
    public FloatOffset(float horizontal, float vertical, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit is tested on its own, so mask 2 with (5, 7) keeps 5 and zeroes only the
        // vertical value, giving (5, 0).
        this((mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /**
     * Has no members; it only gives the class its static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored and only tells this constructor apart from the
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
