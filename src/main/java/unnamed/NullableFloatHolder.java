/*
 * Mutable box for an optional Float that callers read, set or reset to null, where null means no
 * value.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;

    public final Float getValue() {
        return this.value;
    }

    public final void clearValue() {
        this.value = null;
    }

    public final void setValue(Float value) {
        this.value = value;
    }
}
