/*
 * Boxes one byte as an unsigned value: equality and hashing use the raw bits, while text and
 * ordering mask with 255 so negative bytes read as 128..255. Static Impl helpers hold the logic
 * and the instance methods delegate to them.
 */
package unnamed;

public final class UByte implements Comparable {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public final byte data;

   public UByte(byte data) {
      this.data = data;
   }

   public static final UByte of(byte data) {
      return new UByte(data);
   }

   public static byte unbox(byte value) {
      return value;
   }

   public static boolean equalsImpl(byte value, Object other) {
      if (other instanceof UByte) {
         // Only another UByte with identical bits is equal; any other type, even Byte, is not.
         return value == ((UByte)other).getData();
      } else {
         return false;
      }
   }

   @Override
   public boolean equals(Object other) {
      return equalsImpl(this.data, other);
   }

   public final byte getData() {
      return this.data;
   }

   public static int hashCodeImpl(byte value) {
      // Returns the signed value, so a byte of -1 hashes to -1 though it prints as 255.
      return value;
   }

   @Override
   public int hashCode() {
      return hashCodeImpl(this.data);
   }

   // Renders the byte as an unsigned value (0..255).
   public static String toStringImpl(byte value) {
      return String.valueOf(value & 255);
   }

   @Override
   public String toString() {
      return toStringImpl(this.data);
   }

   // Compares both bytes as unsigned values.
   @Override
   public int compareTo(Object other) {
      byte otherData = ((UByte)other).getData();
      return Reflection.compare(this.getData() & 255, otherData & 255);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
