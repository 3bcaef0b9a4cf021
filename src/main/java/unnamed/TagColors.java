package unnamed;

/** A Tag's colours, as colour bits (TagDefaults.colors makes them from the theme). */
public final class TagColors {
    /** The stability flag the Compose compiler gives the class, under the names its callers read. */
    public static final int STABLE = 0;
    public static final int STABILITY = STABLE;

    private final long containerColor;
    private final long contentColor;

    public TagColors(long containerColor, long contentColor, Object marker) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    public long getContainerColor() {
        return containerColor;
    }

    public long getContentColor() {
        return contentColor;
    }
}
