// Stand-in name: androidx.compose.ui.unit.Dp under another name; see aw3.
package unnamed;

public final class DpUnits extends aw3 {
}
