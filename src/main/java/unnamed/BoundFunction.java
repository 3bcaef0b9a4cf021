package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Used to create a {@link Function} from a {@link SourceFunction} and a given {@link Context}
 */
public final class BoundFunction implements Function<Object, Object> {

  public final SourceFunction source;
  public final Context context;

  public BoundFunction(SourceFunction source, Context context) {
    this.source = source;
    this.context = context;
  }

  @Override
  public Function andThen(Function function) {
    // Composition goes through the desugared default helpers, same as compose.
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object event) {
    // The event is cast to Context, so any other input throws ClassCastException.
    return SourceFunction.applyBound(source, context, (Context) event);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
