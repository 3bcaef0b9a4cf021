package unnamed;

/**
 * Throw helpers; each method always throws and never returns normally.
 */
public abstract class Checks {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
