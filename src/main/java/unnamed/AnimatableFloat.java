/*
 * Declares a float value that can be read boxed or primitive and set either way.
 */
package unnamed;

public interface AnimatableFloat extends FloatSource, FloatTarget {
    @Override
    float primitiveValue();

    Float getValue();

    void setValue(float f);

    void setPrimitiveValue(float f);
}
