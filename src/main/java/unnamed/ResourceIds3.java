package unnamed;

public abstract class ResourceIds3 {
    /**
     * A mutable static, so readers see any later reassignment of the id.
     */
    public static int dialogLayoutId = 2130968757;
}
