// Stand-in name: androidx.compose.material3.Icon for an ImageVector under another name (icon = rt5.d).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComponent extends rt5 {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        d(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
