/*
 * Wraps a Future as a coroutine DisposableHandle, so disposing it cancels the future.
 */
package unnamed;

import java.util.concurrent.Future;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableFutureHandle implements DisposableHandle {
   public final Future future;

   public DisposableFutureHandle(Future future) {
      this.future = future;
   }

   @Override
   public void dispose() {
      // Passing false lets an already running task finish instead of interrupting it.
      this.future.cancel(false);
   }

   @Override
   public String toString() {
      return "DisposableFutureHandle[" + this.future + ']';
   }
}
