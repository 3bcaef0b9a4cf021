// Stand-in name: androidx.compose.foundation.layout.PaddingKt under another name; see lq9.
package unnamed;

public final class ModifierPadding extends lq9 {
}
