/*
 * Always returns zero as the beyond-bounds item count. The qp2 start and end calls run only when
 * qp2.j() returns true.
 */
package unnamed;

public abstract class LazyList_androidKt {
   public static final int defaultLazyListBeyondBoundsItemCount(ep2 composer, int changed) {
      if (qp2.j()) {
         qp2.m(-325845985, changed, -1, "androidx.compose.foundation.lazy.defaultLazyListBeyondBoundsItemCount (LazyList.android.kt:20)");
      }

      if (qp2.j()) {
         qp2.l();
      }

      return 0;
   }
}
