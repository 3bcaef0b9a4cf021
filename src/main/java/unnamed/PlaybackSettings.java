/*
 * Immutable record of the current channel id, line index and player core, with value equality,
 * hashing and a constructor that fills in defaults from a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackSettings {
    public final String currentChannelId;
    public final int currentLineIndex;
    public final int playerCore;

    public PlaybackSettings(String currentChannelId, int currentLineIndex, int playerCore) {
        this.currentChannelId = currentChannelId;
        this.currentLineIndex = currentLineIndex;
        this.playerCore = playerCore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackSettings)) return false;
        
        PlaybackSettings that = (PlaybackSettings) other;
        // The double negations reduce to plain comparisons: the objects are equal when the channel
        // ids match by objectsEqual and both int fields are equal.
        return !(!Utils.objectsEqual(currentChannelId, that.currentChannelId)) &&
               !(this.currentLineIndex != that.currentLineIndex) &&
               !(this.playerCore != that.playerCore);
    }

    public int hashCode() {
        return (((currentChannelId.hashCode() * 31) + currentLineIndex) * 31) + playerCore;
    }

    public String toString() {
        return "PlaybackSettings(currentChannelId=" + this.currentChannelId + ", currentLineIndex=" + this.currentLineIndex + ", playerCore=" + this.playerCore + ")";
    }

    public PlaybackSettings(String currentChannelId, int currentLineIndex, int playerCore, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : currentChannelId, (mask & 2) != 0 ? 0 : currentLineIndex, (mask & 4) != 0 ? 0 : playerCore);
    }
}
