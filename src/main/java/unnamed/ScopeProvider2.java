/*
 * Abstract base exposing a scope, an activity flag and an evaluate operation that receives a
 * Continuation.
 */
package unnamed;

public abstract class ScopeProvider2 {
   public ScopeProvider2(DefaultConstructorMarker marker) {
      this();
   }

   public ScopeProvider2() {
   }

   public abstract ScopeType getScope();

   public abstract boolean isActive();

   public abstract Object evaluate(ScopeType scope, Continuation continuation);
}
