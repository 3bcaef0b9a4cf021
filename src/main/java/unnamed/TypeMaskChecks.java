/*
 * Reports whether an int code matches either TypeCode companion value, first or second, through
 * TypeCode.matches.
 */
package unnamed;

public abstract class TypeMaskChecks {
    public static final boolean isAnyKnownType(int receiver) {
        return TypeCode.matches(receiver, TypeCode.Companion.getFirst())
                || TypeCode.matches(receiver, TypeCode.Companion.getSecond());
    }
}
