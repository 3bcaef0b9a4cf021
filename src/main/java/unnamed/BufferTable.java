/*
 * Reads a table from a ByteBuffer after switching the buffer to little-endian order. The root
 * position is the 32-bit value at the buffer's position plus that position, and it is handed
 * through init and initAt to the inherited c. getIntField then reads slot 4 and the vector methods
 * read slot 6, returning 0 or null when that lookup yields 0.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferTable extends b1e {
   public static BufferTable getRootAs(ByteBuffer buffer) {
      return getRootAsWith(buffer, new BufferTable());
   }

   public static BufferTable getRootAsWith(ByteBuffer buffer, BufferTable table) {
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      // Example: position 8 holding the value 12 puts the root at 20.
      return table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
   }

   public BufferTable init(int position, ByteBuffer buffer) {
      initAt(position, buffer);
      return this;
   }

   public void initAt(int position, ByteBuffer buffer) {
      c(position, buffer);
   }

   public pk8 getVectorElement(pk8 element, int index) {
      int offset = b(6);
      Object result;
      if(offset != 0) {
         // index * 4 steps four bytes per element, so index 2 sits 8 bytes past the position
         // d(offset) returns.
         result = element.f(a(d(offset) + index * 4), this.b);
      } else {
         result = null;
      }

      return (pk8)result;
   }

   public int getVectorLength() {
      int offset = b(6);
      return offset != 0?e(offset):0;
   }

   public int getIntField() {
      int offset = b(4);
      return offset != 0?this.b.getInt(offset + this.a):0;
   }
}
