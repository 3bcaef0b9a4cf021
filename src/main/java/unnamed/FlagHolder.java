/*
 * A mutable, serializable boolean box whose text form is its value.
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable {
   public boolean value;

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }
}
