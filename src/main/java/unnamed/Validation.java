/*
 * Throws IllegalArgumentException whose message is the text followed directly by the number, e.g.
 * "x=" and 2.5 give "x=2.5".
 */
package unnamed;

public final class Validation {

    public static void throwIllegalArgument(String text, double number) {
        throw new IllegalArgumentException(
                new StringBuilder(text)
                        .append(number)
                        .toString()
        );
    }

}
