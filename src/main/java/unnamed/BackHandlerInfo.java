/*
 * Immutable key that pairs an owner object with a long key; equals and hashCode both combine the
 * two fields, so two instances match only when both agree.
 */
package unnamed;

public final class BackHandlerInfo extends BackHandlerBase {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BackHandlerInfo)) return false;

        BackHandlerInfo that = (BackHandlerInfo) obj;
        return Utils.objectsEqual(this.owner, that.owner) && this.compositeKey == that.compositeKey;
    }

    public int hashCode() {
        // Combines the owner's hash times 31 with the long's hash; for example, an owner hash of 2
        // and a key of 5 give 67.
        return (this.owner.hashCode() * 31) + Long.hashCode(this.compositeKey);
    }

    public String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
