/*
 * Helpers on xtd.b that do no work. The setter and observeState ignore their arguments, the line
 * count is always zero, and the duration is i36.b.a() for any index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class TextLayoutStubKt {
   public static void setFrameTime(xtd.b receiver, int index, long frameTimeNanos) {
   }

   public static long getDurationNanos(xtd.b receiver, int index) {
      return i36.b.a();
   }

   public static int getDefaultLineCount(xtd.b receiver) {
      return 0;
   }

   public static void observeState(xtd.b receiver, Object key, Function1 callback) {
   }
}
