/*
 * Strips styling from caption cue builders: removeSpans clears the background and drops every span
 * except PreservedSpan, then removeSizeSpans resets the text size and drops absolute and relative
 * size spans. scaleSize turns a size value into an absolute one by its type.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public abstract class SpanUtils {
    public static void removeSpans(CaptionCue.Builder builder) {
        builder.clearBackground();
        if (builder.getText() instanceof Spanned) {
            // Spanned text that is not Spannable is replaced with a SpannableString copy so spans
            // can be removed; the builder then holds the copy.
            if (!(builder.getText() instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(builder.getText()));
            }
            removeSpansMatching((Spannable) Checks.checkNotNull(builder.getText()), new ObjectPredicate() {
                public final boolean apply(Object input) {
                    return !(input instanceof PreservedSpan);
                }
            });
        }
        removeSizeSpans(builder);
    }

    public static void removeSizeSpans(CaptionCue.Builder builder) {
        // -3.4028235E38f is -Float.MAX_VALUE; paired with Integer.MIN_VALUE it marks the size as
        // unset, the same marker scaleSize checks.
        builder.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        if (builder.getText() instanceof Spanned) {
            if (!(builder.getText() instanceof Spannable)) {
                builder.setText(SpannableString.valueOf(builder.getText()));
            }
            removeSpansMatching((Spannable) Checks.checkNotNull(builder.getText()), new ObjectPredicate() {
                public final boolean apply(Object input) {
                    return (input instanceof AbsoluteSizeSpan) || (input instanceof RelativeSizeSpan);
                }
            });
        }
    }

    public static void removeSpansMatching(Spannable spannable, ObjectPredicate predicate) {
        int length = spannable.length();
        // Spans are collected into an array first, so removing them inside the loop does not
        // disturb the iteration.
        Object[] spans = spannable.getSpans(0, length, Object.class);
        int length2 = spans.length;
        for (int i = 0; i < length2; ++i) {
            Object span = spans[i];
            if (predicate.apply(span)) {
                spannable.removeSpan(span);
            }
        }
    }

    /**
     * Type 0 multiplies f by i3, type 1 by i2, and type 2 returns f unchanged; any other type, or
     * an unset f, yields the -Float.MAX_VALUE marker. For example (0, 0.5f, 40, 30) returns 15.
     */
    public static float scaleSize(int i, float f, int i2, int i3) {
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            return f * i3;
        }
        if (i == 1) {
            return f * i2;
        }
        if (i != 2) {
            return -3.4028235E38f;
        }
        return f;
    }
}
