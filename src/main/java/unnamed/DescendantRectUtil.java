/*
 * Maps a Rect between the two views it is given by composing, level by level up the parent chain,
 * each view's offset, parent scroll and matrix into one Matrix, then rounds the result back to
 * integers; the Matrix and RectF are cached per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DescendantRectUtil {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectFCache = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup descendant, View ancestor, Rect out) {
        out.set(0, 0, ancestor.getWidth(), ancestor.getHeight());
        mapRectToGroup(descendant, ancestor, out);
    }

    public static void transformMatrixToAncestor(ViewParent ancestor, View descendant, Matrix out) {
        // Recurses to the top first; because preTranslate and preConcat prepend, the finished
        // matrix maps descendant's local points through each level's matrix, offset and parent
        // scroll up to ancestor, stopping at ancestor or at the first parent that is not a View.
        ViewParent parent = descendant.getParent();
        if ((parent instanceof View) && parent != ancestor) {
            View vp = (View) parent;
            transformMatrixToAncestor(ancestor, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }

    public static void mapRectToGroup(ViewGroup descendant, View ancestor, Rect rect) {
        Matrix m = (Matrix) matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            m.reset();
        }
        // Here descendant is where the walk stops and ancestor is the view whose coordinates are
        // mapped.
        transformMatrixToAncestor(descendant, ancestor, m);
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(rect);
        m.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest integer: 10.4
        // becomes 10, 10.6 becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (0.5f + rectF.bottom));
    }
}
