// Stand-in name: obfuscated androidx.compose.runtime.ComposerKt trace calls (qp2; also ComposerKt unqualified):
// j = isTraceInProgress, m = traceEventStart, l = traceEventEnd.
package unnamed;

public class qp2 {
    public static boolean j() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void m(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void l() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    public static boolean isTraceInProgress() {
        return j();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        m(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        l();
    }
}
