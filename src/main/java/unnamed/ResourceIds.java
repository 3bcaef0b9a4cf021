package unnamed;

/**
 * Holds one resource identifier as a mutable static field, not a constant.
 */
public abstract class ResourceIds {
    public static int resourceId = 2131099681;
}
