/*
 * Contract for a task that reports integer progress and can be stopped.
 */
package unnamed;

public interface Job2 {
   int getProgress();

   void stop();
}
