/*
 * Finds the character ranges of a text layout that fall inside a rectangle. It splits the text
 * into word or grapheme segments and lets the caller's lambda decide whether each segment's bounds
 * count as inside.
 */
package unnamed;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class SegmentFinderRangeHelper {
    public static final SegmentFinderRangeHelper INSTANCE = new SegmentFinderRangeHelper();

    public final int[] getRangesForRect(TextLayout layout, RectF rectF, int granularity, final ComposableLambda lambda) {
        SegmentFinder segmentFinder;
        // Granularity 1 selects word segments; any other value selects grapheme segments, after
        // GraphemeApi.prepare.
        if (granularity == 1) {
            segmentFinder = SegmentFinderCompat.INSTANCE.create(new WordSegments(layout.getText(), layout.getWordIterator()));
        } else {
            GraphemeApi.prepare();
            segmentFinder = GraphemeSegments.create(layout.getText(), layout.getTextPaint());
        }
        return layout.getLayout().getRangeForRect(rectF, segmentFinder, (r, r2) -> isRangeValid(lambda, r, r2));
    }

    public static boolean isRangeValid(ComposableLambda lambda, RectF rectF, RectF rectF2) {
        return (Boolean) lambda.invoke(rectF, rectF2);
    }
}
