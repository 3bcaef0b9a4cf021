/*
 * Declares a sink that takes either a counted batch of keyed content or a single keyed item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface InputEventSink {
  void attach(int count, Function1 key, Function1 contentType, ComposableLambda4 content);

  void dispatch(Object key, Object contentType, Function3 content);
}
