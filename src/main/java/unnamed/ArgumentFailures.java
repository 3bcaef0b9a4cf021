/*
 * Builds an IllegalArgumentException message by appending four values' string forms to a prefix,
 * then throws it, so the method never returns normally.
 */
package unnamed;

public final class ArgumentFailures {
    public static void throwFormatted(String prefix, Object arg1, Object arg2, Object arg3, Object arg4) {
                    StringBuilder sb = new StringBuilder(prefix);
                    sb.append(arg1);
                    sb.append(arg2);
                    sb.append(arg3);
                    sb.append(arg4);
                    throw new IllegalArgumentException(sb.toString());
                }
}
