// Stand-in name: obfuscated androidx.compose.ui.res.StringResources_androidKt (rqd; also StringResolver,
// StringResolver_androidKt): a and its other names = stringResource(id), b = stringResource(id, args).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public class rqd {
    public static String a(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String b(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }

    public static String string(int id, Composer composer, int changed) {
        return a(id, composer, changed);
    }

    public static String resolve(int id, Composer composer, int changed) {
        return a(id, composer, changed);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return a(id, composer, changed);
    }

    public static String getString(int id, Composer composer, int changed) {
        return a(id, composer, changed);
    }

    public static String get(int id, Composer composer, int changed) {
        return a(id, composer, changed);
    }

    public static String format(int id, Object[] formatArgs, Composer composer, int changed) {
        return b(id, formatArgs, composer, changed);
    }

    public static String getFormattedString(int id, Object[] formatArgs, Composer composer, int changed) {
        return b(id, formatArgs, composer, changed);
    }
}
