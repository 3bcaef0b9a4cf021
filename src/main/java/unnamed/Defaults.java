/*
 * Exposes a shared IntValueHolder created with 0, plus a factory that returns a fresh holder.
 */
package unnamed;

public abstract class Defaults {
    public static final IntValueHolder DEFAULT = new IntValueHolder(0);

    public static final ValueHolder getDefault() {
        return DEFAULT;
    }

    public static final IntValueHolder createInstance() {
        return new IntValueHolder(0, 1, null);
    }
}
