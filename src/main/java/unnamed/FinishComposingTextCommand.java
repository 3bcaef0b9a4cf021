/*
 * A stateless d54 command that calls a() on the given i54 buffer. All instances compare equal and
 * share one hash code, taken from the class reference.
 */
package unnamed;

public final class FinishComposingTextCommand implements d54 {
   @Override
   public void a(i54 editingBuffer) {
      editingBuffer.a();
   }

   @Override
   public String toString() {
      return "FinishComposingTextCommand()";
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public int hashCode() {
      return eva.b(FinishComposingTextCommand.class).hashCode();
   }
}
