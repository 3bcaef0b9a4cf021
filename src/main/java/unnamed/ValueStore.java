package unnamed;

import java.util.Map;

/**
 * Keyed value store whose register call hands back a Registration handle.
 */
public interface ValueStore {

    public interface Registration {
        void unregister();
    }

    boolean contains(Object obj);

    Map getEntries();

    Object getEntry(String str);

    Registration register(String str, BodyProvider provider);
}
