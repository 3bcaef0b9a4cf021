/*
 * Shows a view's text in upper case as a display-time transformation. It uses the locale read once
 * from the context's configuration at construction, and it returns a new upper-cased string
 * instead of changing the source.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements TransformationMethod {
    /**
     * The locale is fixed when the object is built, so a later configuration change only takes
     * effect if this field is reassigned.
     */
    public Locale locale;

    public AllCapsTransformation(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override // android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source passes through as null. Any spans are lost because the text is flattened
        // with toString before upper-casing.
        if (source != null) {
            return source.toString().toUpperCase(this.locale);
        }
        return null;
    }

    @Override // android.text.method.TransformationMethod
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect previoslyFocusedRect) {
    }
}
