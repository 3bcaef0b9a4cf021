/*
 * Fixed draw-cache parameters shared through INSTANCE: an unspecified size, left-to-right layout,
 * and a density built from 1.0 and 1.0. The static initializer sets these once, and the getters
 * only return them.
 */
package unnamed;

public final class FixedDensityScope implements DrawCacheParams {
   public static final FixedDensityScope INSTANCE = new FixedDensityScope();
   public static final long unspecifiedSize;
   public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
   public static final Density density;

   @Override
   public long getSize() {
      return unspecifiedSize;
   }

   @Override
   public Density getDensity() {
      return density;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return layoutDirection;
   }

   static {
      unspecifiedSize = Size.Companion.getUnspecified();
      density = Densities.of(1.0F, 1.0F);
   }
}
