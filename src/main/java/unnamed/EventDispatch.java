/*
 * Static helpers that wrap their arguments in a CallbackItem or ClassificationItem and add it to
 * the given ItemCollector.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function1;

public abstract class EventDispatch {
    public static final void postEvent(ItemCollector collector, Object obj, String str, int i, Function1 function1) {
        collector.add(new CallbackItem(obj, str, i, function1));
    }

    public static void postEvent$default(ItemCollector collector, Object obj, String str, int i, Function1 function1, int i2, Object obj2) {
        // When the mask bit with value 4 is set, i is replaced by 0 before the call is passed on.
        if ((i2 & 4) != 0) {
            i = 0;
        }
        postEvent(collector, obj, str, i, function1);
    }

    public static final void postClassifiedDrawable(ItemCollector collector, Object obj, TextClassification textClassification, int i, Drawable drawable) {
        collector.add(new ClassificationItem(obj, textClassification, i, drawable));
    }
}
