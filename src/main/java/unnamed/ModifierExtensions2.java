package unnamed;

public abstract class ModifierExtensions2 {
    public static final Modifier withClip(Modifier modifier) {
        return modifier.then(ClipShapes.ELEMENT);
    }

    public static final Modifier withCallback(Modifier modifier, boolean z, ValueResolver valueResolver) {
        // When z is false, appending Modifier.Companion leaves the chain without the callback
        // element.
        return modifier.then(z ? new CallbackModifier(valueResolver) : Modifier.Companion);
    }

    public static Modifier withCallbackOrDefaults$default(Modifier modifier, boolean z, ValueResolver valueResolver, int i, Object obj) {
        // Bit 0 set forces z to true and bit 1 set forces a null resolver. Unset bits keep the
        // values passed in.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            valueResolver = null;
        }
        return withCallback(modifier, z, valueResolver);
    }
}
