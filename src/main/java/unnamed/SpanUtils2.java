/*
 * Applies a span to a range of a Spannable after removing spans of the same kind that sit exactly
 * on that range with the same flags. Spans that overlap the range only partly stay in place.
 */
package unnamed;

import android.text.Spannable;
import android.text.style.RelativeSizeSpan;

public abstract class SpanUtils2 {

    public static void setRelativeSize(Spannable spannable, float relativeSize, int start, int end, int flag) {
        {
            float relSize = relativeSize;
            // Sizes compound: with a 2.0 span over 0..10 and a call of 1.5 on 3..5, the new span
            // is 3.0 on 3..5. The wider span stays because its bounds differ.
            for (RelativeSizeSpan span : spannable.getSpans(start, end, RelativeSizeSpan.class)) {
                if (spannable.getSpanStart(span) <= start
                        && spannable.getSpanEnd(span) >= end) {
                    relSize *= span.getSizeChange();
                }
                removeSpan(spannable, span, start, end, flag);
            }
            spannable.setSpan(
                    new RelativeSizeSpan(relSize), start, end, flag);
        }
    }

    public static void removeSpan(Spannable spannable, Object span,
                                   int start, int end, int flag) {
        // Start, end and flags must all match for the span to be removed.
        if (spannable.getSpanStart(span) == start
                && spannable.getSpanEnd(span) == end
                && spannable.getSpanFlags(span) == flag) {
            spannable.removeSpan(span);
        }
    }

    public static void setSpan(Spannable spannable, Object span, int start, int end, int flag) {
        Object[] oldSpans = spannable.getSpans(start, end, span.getClass());
        for (Object oldSpan : oldSpans) {
            removeSpan(spannable, oldSpan, start, end, flag);
        }
        spannable.setSpan(span, start, end, flag);
    }
}
