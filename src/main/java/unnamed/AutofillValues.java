/*
 * Static factories that wrap a platform AutofillValue for toggles or text in an
 * AutofillValueWrapper. Callers must handle a null result.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

// Wraps platform autofill values; below API 26 no value is created.
public abstract class AutofillValues {
    public static final MaterialToggleValue toggleValue(MaterialToggleValue.AutofillValueType type,
                                                        boolean value) {
        // AutofillValue exists only from API 26, so this check guards every reference to it.
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillValueWrapper(AutofillValue.forToggle(value));
        }
        return null;
    }

    public static final MaterialToggleValue textValue(MaterialToggleValue.AutofillValueType type,
                                                      CharSequence text) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The text goes through CharSequenceConverter before it reaches AutofillValue.forText.
            return new AutofillValueWrapper(AutofillValue.forText(CharSequenceConverter.convert(text)));
        }
        return null;
    }
}
