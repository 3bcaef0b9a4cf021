/*
 * Wraps an array of FloatCombiner as a two-argument lambda that passes them with the flag false to
 * Combiners.combine.
 */
package unnamed;

public final class AnyCombine extends LambdaBase implements ComposableLambda {

    public final FloatCombiner[] combiners;

    public AnyCombine(FloatCombiner[] floatCombinerArr) {
        super(2);
        this.combiners = floatCombinerArr;
    }

    public final Float combine(Placement.Scope scope, float f) {
        return Combiners.combine(scope, false, this.combiners, f);
    }

    @Override // unnamed.ComposableLambda
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the arguments; passing other types throws ClassCastException.
        return combine((Placement.Scope) obj, ((Number) obj2).floatValue());
    }
}
