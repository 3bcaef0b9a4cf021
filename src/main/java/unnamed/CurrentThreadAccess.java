/*
 * Exposes the calling thread as a plain Object through one static call.
 */
package unnamed;

public abstract class CurrentThreadAccess
{
    public static final Object currentThread()
    {
        return Thread.currentThread();
    }
}
