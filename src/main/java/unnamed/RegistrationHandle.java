/*
 * Handle returned by ValidatingRegistry.register; unregister takes one provider out of the per-key
 * list in the shared storage map.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.List;

public final class RegistrationHandle implements ValueStore.Registration {
    public final MutableScatterMap storage;
    public final String key;
    public final BodyProvider provider;

    public RegistrationHandle(MutableScatterMap storage, String key, BodyProvider provider) {
        this.storage = storage;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public void unregister() {
        List list = (List) this.storage.remove(this.key);
        if (list != null) {
            list.remove(this.provider);
        }
        // The list is put back only while it still has providers, so removing the last one drops
        // the key; removing an absent provider or key leaves the storage unchanged.
        if (list != null && !list.isEmpty()) {
            this.storage.set(this.key, list);
        }
    }
}
