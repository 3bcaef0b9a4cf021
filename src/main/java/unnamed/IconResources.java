/*
 * Holds one public, non-final static int identifier that any caller may reassign.
 */
package unnamed;

public abstract class IconResources {
    public static int iconId = 2131231337;
}
