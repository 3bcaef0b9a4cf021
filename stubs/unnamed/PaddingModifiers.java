// Stand-in name: androidx.compose.foundation.layout.PaddingKt under another name; see lq9.
package unnamed;

public final class PaddingModifiers extends lq9 {
}
