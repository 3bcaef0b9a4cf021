/*
 * Wraps one String as a cn.a value; equality, hashing and text come from static helpers that take
 * the raw string. Two instances are equal when their strings are equal, null included, via
 * Intrinsics.areEqual. hashCodeImpl calls String.hashCode, so a null value makes hashCode throw
 * NullPointerException. of wraps a string, and constructImpl returns it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringAnnotation implements cn.a {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    public static final StringAnnotation of(String str) {
        return new StringAnnotation(str);
    }

    public static String constructImpl(String str) {
        return str;
    }

    public static boolean equalsImpl(String str, Object obj) {
        if (!(obj instanceof StringAnnotation)) {
            return false;
        }
        return Intrinsics.areEqual(str, ((StringAnnotation) obj).getValue());
    }

    public static int hashCodeImpl(String str) {
        return str.hashCode();
    }

    public static String toStringImpl(String str) {
        return "StringAnnotation(value=" + str + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
