/*
 * Adapts a static call to java.util.function.Function: the four values captured at construction
 * are passed, with each argument given to apply, to FunctionOwner.applyBound.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BoundFunction2 implements Function {
   public final FunctionOwner target;
   public final String first;
   public final String second;
   public final Configuration.Options options;

   public BoundFunction2(FunctionOwner target, String first, String second, Configuration.Options options) {
      this.target = target;
      this.first = first;
      this.second = second;
      this.options = options;
   }

   @Override
   public Function andThen(Function after) {
      return Function$_CC.$default$andThen(this, after);
   }

   public Function compose(Function before) {
      return Function$_CC.$default$compose(this, before);
   }

   @Override
   public final Object apply(Object argument) {
      // The argument is cast to ArgumentType, so apply throws ClassCastException for any other
      // non-null type.
      return FunctionOwner.applyBound(this.target, this.first, this.second, this.options, (ArgumentType)argument);
   }
}
