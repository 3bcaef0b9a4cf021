/*
 * Exposes one eagerly created, stateless instance through INSTANCE.
 */
package unnamed;

public final class Singleton {
   public static final Singleton INSTANCE = new Singleton();
}
