/*
 * Extends a ul8 modifier according to a qn9 orientation and exposes a size computed once at class
 * load from aw3.k(30.0f).
 */
package unnamed;

public abstract class OrientedModifiers {
    public static final float defaultSize;

    public static final ul8 withOrientation(ul8 modifier, qn9 orientation) {
        // Vertical uses l4f.b, and every other qn9 value uses fo5.b.
        return modifier.a(orientation == qn9.Vertical
                ? gd1.a(ul8.a_4, l4f.b)
                : gd1.a(ul8.a_4, fo5.b));
    }

    public static final float getDefaultSize() {
        return defaultSize;
    }

    static {
        defaultSize = aw3.k(30.0f);
    }
}
