// Stand-in name: obfuscated androidx.compose.ui.ComposedModifierKt (dp2): e = materializeModifier. See ModifierApplier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class dp2 {
    private dp2() {
    }

    public static Modifier e(Composer composer, Modifier modifier) {
        return ModifierApplier.materialize(composer, modifier);
    }
}
