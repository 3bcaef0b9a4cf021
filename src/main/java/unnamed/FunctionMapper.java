/*
 * Implements ValueFunction by handing each argument to ValueSink.consume.
 */
package unnamed;

public final class FunctionMapper implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        ValueSink.consume(obj);
        throw null;
    }
}
