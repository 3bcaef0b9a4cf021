/*
 * Registry of string-keyed values with two sources: registered, copied once from the constructor
 * map, and pending, a lazily created map of provider lists filled by register. getEntries merges
 * both into a new HashMap, invoking each pending provider at that moment and checking its value
 * with the validator. getEntry only consumes values from registered, one at a time.
 * RegistrationHandle shares the pending map, so unregistering changes what later getEntries calls
 * see.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ValidatingRegistry implements ValueStore {
    /**
     * Pending maps each key to a list of providers, in registration order; it stays null until the
     * first successful register call.
     */
    public MutableScatterMap pending;
    public final Function1 validator;
    public final MutableScatterMap registered;

    public ValidatingRegistry(Map map, Function1 validator) {
        this.validator = validator;
        // A null or empty constructor map leaves registered null, and getEntry then returns null
        // for any key.
        this.registered = map != null && !map.isEmpty() ? RegistryKeys.toMutableScatterMap(map) : null;
    }

    @Override
    public boolean contains(Object value) {
        return (Boolean) this.validator.invoke(value);
    }

    @Override
    public ValueStore.Registration register(String key, BodyProvider value) {
        // Blank keys are reported, and no registration is stored; if report returns, the caller
        // gets null instead of a handle.
        if (RegistryKeys.isBlank(key)) {
            PreconditionErrors.report("Registered key is empty or blank");
            return null;
        }
        MutableScatterMap pending = this.pending;
        if (pending == null) {
            pending = ScatterMapKt.mutableScatterMapOf();
            this.pending = pending;
        }
        // Registering the same key again appends to its list, so one key can hold several
        // providers, including the same provider twice.
        Object list = pending.get(key);
        if (list == null) {
            list = new ArrayList<>();
            pending.set(key, list);
        }
        ((List) list).add(value);
        return new RegistrationHandle(pending, key, value);
    }

    @Override
    public Map getEntries() {
        ScatterMap registered = this.registered;
        // With neither source present, the empty map from MapUtils is returned and no HashMap is
        // allocated.
        if (registered == null && this.pending == null) {
            return MapUtils.emptyMap();
        }
        int registeredSize = registered != null ? registered.getSize() : 0;
        ScatterMap pending = this.pending;
        int pendingSize = pending != null ? pending.getSize() : 0;
        Map hashMap = new HashMap<>(registeredSize + pendingSize);
        // Registered entries are copied unchanged, and without validation; pending entries are
        // written afterwards, so a pending key replaces a registered one with the same name.
        if (registered != null) {
            Object[] keys = registered.keys;
            Object[] values = registered.values;
            long[] metadata = registered.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long group = metadata[i];
                    // Skip metadata groups without any occupied slot
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Slot count per metadata group: i below length gives ~(negative) >>> 31 =
                        // 0, so 8 slots; i equal to length gives ~0 >>> 31 = 1, so 7 slots, and
                        // that last group ends the scan.
                        int slots = 8 - (~(i - length) >>> 31);
                        for (int j = 0; j < slots; j++) {
                            // Each metadata byte describes one slot, and a byte below 128 marks a
                            // filled slot; the shift by 8 moves to the next slot's byte, and the
                            // slot index is i * 8 + j.
                            if ((group & 0xffL) < 128L) {
                                int slot = (i << 3) + j;
                                hashMap.put((String) keys[slot], (List) values[slot]);
                            }
                            group >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        ScatterMap pending2 = this.pending;
        if (pending2 != null) {
            Object[] keys = pending2.keys;
            Object[] values = pending2.values;
            long[] metadata = pending2.metadata;
            int length = metadata.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long group = metadata[i];
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(i - length) >>> 31);
                        for (int j = 0; j < slots; j++) {
                            if ((group & 0xffL) < 128L) {
                                int slot = (i << 3) + j;
                                String str = (String) keys[slot];
                                List list = (List) values[slot];
                                // A single provider is invoked once; a null result leaves the key
                                // out of the map, or leaves the registered value for that key in
                                // place, while a non-null value must pass contains or an
                                // IllegalStateException is thrown.
                                if (list.size() == 1) {
                                    Object value = ((BodyProvider) list.get(0)).invoke();
                                    if (value != null) {
                                        if (!contains(value)) {
                                            throw new IllegalStateException(ErrorMessages.invalidValueMessage(value).toString());
                                        }
                                        hashMap.put(str, CollectionsKt.listOf(value));
                                    }
                                } else {
                                    // With several providers, every result is kept in order, nulls
                                    // included, and only the non-null results are validated; the
                                    // first invalid value aborts the whole call.
                                    int size = list.size();
                                    ArrayList arrayList = new ArrayList<>(size);
                                    for (int k = 0; k < size; k++) {
                                        Object value = ((BodyProvider) list.get(k)).invoke();
                                        if (value != null && !contains(value)) {
                                            throw new IllegalStateException(ErrorMessages.invalidValueMessage(value).toString());
                                        }
                                        arrayList.add(value);
                                    }
                                    hashMap.put(str, arrayList);
                                }
                            }
                            group >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        return hashMap;
    }

    @Override
    public Object getEntry(String key) {
        // Consumes one value per call: the key is removed, its first element is returned, and the
        // tail is stored back as a subList; for example, [a, b, c] returns a and leaves [b, c]. An
        // empty list drops the key and gives null, and pending registrations are never consulted.
        MutableScatterMap registered = this.registered;
        List list;
        if (registered != null) {
            list = (List) registered.remove(key);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                MutableScatterMap registered2 = this.registered;
                if (registered2 != null) {
                    registered2.put(key, list.subList(1, list.size()));
                }
            }
            return list.get(0);
        }
        return null;
    }
}
