/*
 * Takes a letter spacing in the same units as the text size and converts it to the em-relative
 * value TextPaint expects, applying it for both drawing and measuring so the two stay consistent.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public final void applyLetterSpacing(TextPaint textPaint) {
        // Dividing by size times horizontal scale gives ems: a spacing of 2 with size 16 and scale
        // 1 gives 0.125. A zero size leaves the paint's spacing untouched.
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (textSize != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacing / textSize);
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }

    @Override // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint textPaint) {
        applyLetterSpacing(textPaint);
    }
}
