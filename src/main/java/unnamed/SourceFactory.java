package unnamed;

public abstract class SourceFactory {
   public static final HandleType create(int mask) {
      return new IndexedHandle(mask);
   }

   // Uses 2 when the first argument is flagged as defaulted.
   public static HandleType createDefault(int mask, int defaults, Object marker) {
      if ((defaults & 1) != 0) {
         // The caller's mask is discarded whenever bit 1 of defaults is set.
         mask = 2;
      }

      return create(mask);
   }
}
