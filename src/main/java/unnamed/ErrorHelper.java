/*
 * Appends four values to a prefix and always throws the result as an IllegalArgumentException, so
 * calls never return normally.
 */
package unnamed;

public final class ErrorHelper {
    public static void failWithMessage(String prefix, Object obj1, Object obj2, Object obj3, Object obj4) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj1).append(obj2).append(obj3).append(obj4);
        throw new IllegalArgumentException(builder.toString());
    }
}
