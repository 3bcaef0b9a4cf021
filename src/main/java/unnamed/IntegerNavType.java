/*
 * Navigation argument type for int values. It reads and writes ints in a Bundle through the
 * saved-state reader and writer helpers, and parses text either as decimal or, after a 0x prefix,
 * as hexadecimal.
 */
package unnamed;

import android.os.Bundle;

public final class IntegerNavType extends NavType {
    public IntegerNavType() {
        super(false);
    }

    @Override
    public Integer get(Bundle bundle, String key) {
        return Integer.valueOf(SavedStateReader.getInt(SavedStateReader.a(bundle), key));
    }

    @Override
    public String getName() {
        return "integer";
    }

    public void putInt(Bundle bundle, String key, int value) {
        SavedStateWriter.putInt(SavedStateWriter.a(bundle), key, value);
    }

    @Override
    public Integer parseValue(String value) {
        Integer valueOf;
        // The prefix check is case-sensitive. For example, "0x1F" drops the prefix and parses to
        // 31, while "0X1F" takes the decimal path and throws NumberFormatException.
        if (StringsKt.startsWith$default(value, "0x", false, 2, null)) {
            String substring = value.substring(2);
            valueOf = Integer.valueOf(Integer.parseInt(substring, CharsKt.checkRadix(16)));
        } else {
            valueOf = Integer.valueOf(Integer.parseInt(value));
        }
        return valueOf;
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // Accepts any Number and narrows it with intValue; a value that is not a Number fails the
        // cast.
        putInt(bundle, key, ((Number) value).intValue());
    }
}
