/*
 * Keyed value store whose register call returns a Registration handle for undoing it.
 */
package unnamed;

import java.util.Map;

public interface ValueStore {

    public interface Registration {
        void unregister();
    }

    boolean contains(Object value);

    Map getEntries();

    Object getEntry(String key);

    Registration register(String key, BodyProvider provider);
}
