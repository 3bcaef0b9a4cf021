// Stand-in name: obfuscated androidx.compose.ui.res.VectorResources_androidKt (u2f; also VectorResources):
// b = vectorResource(ImageVector.Companion, id).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public class u2f {
    public static ImageVector b(ImageVector.Companion companion, int id, Composer composer, int changed) {
        return VectorResources_androidKt.vectorResource(companion, id, composer, changed);
    }

    public static ImageVector vectorResource(ImageVector.Companion companion, int id, Composer composer, int changed) {
        return b(companion, id, composer, changed);
    }
}
