// Stand-in name: androidx.compose.ui.ComposedModifierKt.materializeModifier under another name; see ModifierApplier.
package unnamed;

public final class ModifierMaterializer extends ModifierApplier {
}
