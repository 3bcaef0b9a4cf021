package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps one int style value. The static _impl methods work on the raw int, and box_impl creates an
 * instance only when an object is needed.
 */
public final class InlineStyle {
    public final int value;

    public static int constructorImpl(int value) {
        return value;
    }

    public static boolean equals_impl(int i, Object obj) {
        // Equal only to another InlineStyle holding the same int; a bare Integer never matches.
        return (obj instanceof InlineStyle) && i == ((InlineStyle) obj).getValue();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static String toString_impl(int i) {
        // Any value other than 0 or 1 prints as "Invalid".
        return equals_impl0(i, Normal) ? "Normal" : equals_impl0(i, Italic) ? "Italic" : "Invalid";
    }

    public static final InlineStyle box_impl(int i) {
        return new InlineStyle(i);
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


    public InlineStyle(int i) {
        this.value = i;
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
