/*
 * Wraps an int style code with two named values: Normal is 0 and Italic is 1. The static *_impl
 * methods work on the raw int, and the instance methods box the value and delegate to them, so
 * boxed and raw forms compare, hash and print alike. Companion's getters forward to the static
 * getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InlineStyle {
    public final int value;

    public static int constructorImpl(int value) {
        return value;
    }

    public static boolean equals_impl(int value, Object other) {
        // Only another InlineStyle box with the same value is equal; a plain Integer holding the
        // same number is not.
        return (other instanceof InlineStyle) && value == ((InlineStyle) other).getValue();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    public static String toString_impl(int value) {
        // Any code other than 0 or 1 prints as "Invalid", so constructorImpl(2) gives "Invalid".
        return equals_impl0(value, Normal) ? "Normal" : equals_impl0(value, Italic) ? "Italic" : "Invalid";
    }

    public static final InlineStyle box_impl(int value) {
        return new InlineStyle(value);
    }

    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public int hashCode() {
        return hashCode_impl(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    public String toString() {
        return toString_impl(this.value);
    }


    public InlineStyle(int value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int getItalic() {
            return InlineStyle.getItalic();
        }

        public final int getNormal() {
            return InlineStyle.getNormal();
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int Normal = constructorImpl(0);
    public static final int Italic = constructorImpl(1);

    public static final int getNormal() {
        return Normal;
    }

    public static final int getItalic() {
        return Italic;
    }


}
