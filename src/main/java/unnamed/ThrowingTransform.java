/*
 * Maps one value to another and may throw TransformException.
 */
package unnamed;

public interface ThrowingTransform<T, R> {
    R apply(T t) throws TransformException;
}
