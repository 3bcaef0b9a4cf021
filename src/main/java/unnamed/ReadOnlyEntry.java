/*
 * Immutable key-value pair built on b4. Key and value are fixed at construction, and setValue
 * always throws UnsupportedOperationException instead of changing the entry.
 */
package unnamed;

import java.io.Serializable;

public class ReadOnlyEntry extends b4 implements Serializable {
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
