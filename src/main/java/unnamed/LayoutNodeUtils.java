/*
 * Returns true only when h0() is non-null and then w0() is null, w0().h0() is null, or b0().g() is
 * true; otherwise false.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {
    public static final boolean isAttachedRoot(LayoutNode $this$isAttachedRoot) {
        final var parent = $this$isAttachedRoot.h0();
        if (parent != null) {
            final LayoutNode owner = $this$isAttachedRoot.w0();
            if ((owner != null ? owner.h0() : null) == null
                    || $this$isAttachedRoot.b0().g()) {
                return true;
            }
        }
        return false;
    }
}
