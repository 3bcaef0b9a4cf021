/*
 * Pairs an ObservationIdentity, which may be null, with a changed flag. It is an immutable value
 * with equality, hashing and a text form built from both fields.
 */
package unnamed;

public final class ReductionResult {
    public final ObservationIdentity identity;
    public final boolean changed;

    public ReductionResult(ObservationIdentity identity, boolean changed) {
        this.identity = identity;
        this.changed = changed;
    }

    public final ObservationIdentity getIdentity() {
        return this.identity;
    }

    public final boolean getChanged() {
        return this.changed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReductionResult)) {
            return false;
        }
        ReductionResult reductionResult = (ReductionResult) obj;
        // Intrinsics.areEqual treats two null identities as equal, so such results compare by
        // changed alone.
        if (!Intrinsics.areEqual(this.identity, reductionResult.identity)) {
            return false;
        }
        return this.changed == reductionResult.changed;
    }

    @Override
    public int hashCode() {
        ObservationIdentity identity = this.identity;
        // A null identity hashes as 0. With changed true, the result is 0*31 + 1231 = 1231.
        int hash = (identity == null ? 0 : identity.hashCode()) * 31;
        return hash + Boolean.hashCode(this.changed);
    }

    @Override
    public String toString() {
        return "IjkObservationReduction(identity=" + this.identity + ", changed=" + this.changed + ")";
    }
}
