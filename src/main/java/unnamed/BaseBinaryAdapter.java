/*
 * Abstract MemberReference subclass whose constructor passes all five arguments unchanged to the
 * superclass.
 */
package unnamed;

public abstract class BaseBinaryAdapter extends MemberReference {
    public BaseBinaryAdapter(Object nativePtr, Class<?> objClass, String name, String shorty, int vtableOfs) {
        super(nativePtr, objClass, name, shorty, vtableOfs);
    }
}
