// Stand-in name: androidx.compose.material3.IconKt as the decompiled code names it unqualified: icon = rt5.d (Icon for
// an ImageVector). See rt5.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconKt extends rt5 {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        d(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
