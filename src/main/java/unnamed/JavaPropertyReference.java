/*
 * Base for a reflective reference to a mutable property that takes a receiver. Invoking it with an
 * object reads the property from that object, and the setter is taken from the reflected property
 * returned by getReflected.
 */
package unnamed;

public abstract class JavaPropertyReference extends PropertyReferenceBase implements MutableProperty {
    public JavaPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable toKCallable() {
        return Reflection.mutableProperty1(this);
    }

    @Override
    public KPropertyAccessors.Setter getSetter() {
        return (KPropertyAccessors.Setter) ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
