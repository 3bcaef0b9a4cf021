/*
 * Returns the shared DefaultResultTypes.VALUES array, whatever source is given.
 */
package unnamed;

public abstract class DefaultFontFamilies {
    public static ResultType[] getFontFamilies(FontFamilySource source) {
        return DefaultResultTypes.VALUES;
    }
}
