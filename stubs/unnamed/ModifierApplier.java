// Stand-in name: androidx.compose.ui.ComposedModifierKt.materializeModifier as the decompiled code names it
// (ModifierApplier.materialize).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public class ModifierApplier {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
