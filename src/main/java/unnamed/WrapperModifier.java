/*
 * Wraps a WrappedBlock by passing it to BaseModifierWrapper with a null second argument.
 */
package unnamed;

public final class WrapperModifier extends BaseModifierWrapper {

    public WrapperModifier(WrappedBlock wrappedBlock) {
        super(wrappedBlock, null);
    }
}
