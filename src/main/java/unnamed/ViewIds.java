/*
 * Holds ten view ids as static, non-final int fields named by sequence number. The values are
 * plain literals that any code can reassign at run time.
 */
package unnamed;

public abstract class ViewIds {
    public static int id1 = 2131362257;
    public static int id2 = 2131362268;
    public static int id3 = 2131362269;
    public static int id4 = 2131362270;
    public static int id5 = 2131362359;
    public static int id6 = 2131362361;
    public static int id7 = 2131362362;
    public static int id8 = 2131362363;
    public static int id9 = 2131362398;
    public static int id10 = 2131362399;
}
