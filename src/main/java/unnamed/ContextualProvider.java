/*
 * Abstract base declaring contextual retrieval, symbol lookup, value resolution and listener
 * registration; the static helper fills omitted arguments before dispatching to the subclass's
 * getContextual.
 */
package unnamed;

import java.util.List;

public abstract class ContextualProvider {
   public ContextualProvider(DefaultConstructorMarker marker) {
      this();
   }

   // Fills in the default arguments flagged in mask, then delegates to getContextual.
   public static ResultType getContextualDefault(ContextualProvider provider, ContextType context, List list, int mask, Object superMarker) {
      // A non-null superMarker goes to Checks.fail instead of dispatching; the null return is
      // reached only if that call returns.
      if (superMarker == null) {
         if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
         }

         ResultType result = provider.getContextual(context, list);
         return result;
      } else {
         Checks.fail("Super calls with default arguments not supported in this target, function: getContextual");
         return null;
      }
   }

   public ContextualProvider() {
   }

   public abstract void setListener(ListenerType listener);

   public abstract ResultType getContextual(ContextType context, List list);

   public abstract SymbolType lookupSymbol(ContextType context, String name);

   public abstract ValueType resolveValue(ContextType context, Object value);
}
