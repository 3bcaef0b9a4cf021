/*
 * Wraps two ViewGroup calls across platform levels. From API 29, getChildDrawingOrder calls the
 * public method. Below that, it looks up the hidden method once by reflection and falls back to
 * the given index when lookup or invocation fails. suppressLayout tries the direct call and turns
 * itself off for the process after a NoSuchMethodError.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class VideoDrawingOrder {
    /**
     * Cleared once a direct suppressLayout call fails to link, so later calls do nothing.
     */
    public static boolean sLayoutSuppressSupported = true;
    public static Method childDrawingOrderMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing method is never
     * searched for again.
     */
    public static boolean reflectionInitialized;

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29Helper.getChildDrawingOrder(viewGroup, i);
        }
        // Below API 29 the method is looked up once through reflection.
        if (!reflectionInitialized) {
            try {
                Method declaredMethod = ViewGroup.class.getDeclaredMethod("getChildDrawingOrder", int.class, int.class);
                childDrawingOrderMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            reflectionInitialized = true;
        }
        Method method = childDrawingOrderMethod;
        if (method == null) {
            return i;
        }
        try {
            // The reflective form takes the child count before the index.
            return (Integer) method.invoke(viewGroup, Integer.valueOf(viewGroup.getChildCount()), Integer.valueOf(i));
        } catch (IllegalAccessException | InvocationTargetException e) {
            return i;
        }
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (sLayoutSuppressSupported) {
            try {
                Api29Helper.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                sLayoutSuppressSupported = false;
            }
        }
    }

    /**
     * From API 29 the call is made directly, without the error guard; below that, it goes through
     * the guarded path.
     */
    public static void suppressLayoutCompat(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Helper.suppressLayout(viewGroup, suppress);
        } else {
            suppressLayout(viewGroup, suppress);
        }
    }

    public abstract static class Api29Helper {
        public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
            return viewGroup.getChildDrawingOrder(i);
        }

        public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
            viewGroup.suppressLayout(suppress);
        }
    }
}
