/*
 * Defines int-valued mode constants through of, which returns its argument unchanged. As a result
 * PRIMARY is 1, SECONDARY is 2 and TERTIARY is 3, while DEFAULT_PRIMARY and DEFAULT_ALIAS equal 1
 * and DEFAULT_SECONDARY equals 2. The Companion forwards to the static getters, and areEqual
 * compares two modes as plain ints.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaybackMode {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_ALIAS;
    public static final int DEFAULT_PRIMARY;
    public static final int DEFAULT_SECONDARY;
    public static final int PRIMARY;
    public static final int SECONDARY;
    public static final int TERTIARY;

    public static final class Companion {

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getSecondary() {
            return PlaybackMode.getSecondary();
        }

        public final int getPrimary() {
            return PlaybackMode.getPrimary();
        }

        public Companion() {
        }
    }

    static {
        int primary = of(1);
        PRIMARY = primary;
        int secondary = of(2);
        SECONDARY = secondary;
        DEFAULT_PRIMARY = primary;
        DEFAULT_SECONDARY = secondary;
        TERTIARY = of(3);
        DEFAULT_ALIAS = primary;
    }

    public static final int getSecondary() {
        return SECONDARY;
    }

    public static final int getPrimary() {
        return PRIMARY;
    }

    public static int of(int value) {
        return value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }
}
