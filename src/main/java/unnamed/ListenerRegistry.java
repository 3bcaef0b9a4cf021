/*
 * Declares adding and removing ica listeners on top of kca.
 */
package unnamed;

public interface ListenerRegistry extends kca {
    void register(ica listener);
    void unregister(ica listener);
}
