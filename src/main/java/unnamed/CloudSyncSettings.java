/*
 * Immutable auto-pull flag and provider string, with equals, hashCode and toString built from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloudSyncSettings {
    public final boolean autoPull;
    public final String provider;

    public CloudSyncSettings(boolean autoPull, String provider) {
        this.autoPull = autoPull;
        this.provider = provider;
    }

    /**
     * Bit 1 of i replaces autoPull with false and bit 2 replaces provider with "". For example, i
     * = 3 ignores both passed values, while i = 2 keeps autoPull and uses "".
     */
    public CloudSyncSettings(boolean autoPull, String provider, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : autoPull, (i & 2) != 0 ? "" : provider);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudSyncSettings)) {
            return false;
        }
        CloudSyncSettings cloudSyncSettings = (CloudSyncSettings) other;
        if (this.autoPull != cloudSyncSettings.autoPull) {
            return false;
        }
        return Intrinsics.areEqual(this.provider, cloudSyncSettings.provider);
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, so objects equal under equals share a
        // hash.
        return (Boolean.hashCode(this.autoPull) * 31) + this.provider.hashCode();
    }

    @Override
    public String toString() {
        return "CloudSyncSettings(autoPull=" + this.autoPull + ", provider=" + this.provider + ")";
    }
}
