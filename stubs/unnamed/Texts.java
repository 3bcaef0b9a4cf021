// Stand-in name: androidx.compose.material3.Text under another name (text = pce.e, as TextKt.text).
package unnamed;

public final class Texts extends TextKt {
}
