/*
 * Holds one mutable static int resource identifier, set when the class loads.
 */
package unnamed;

public abstract class ResourceIds5 {
    public static int resourceId = 2131820547;
}
