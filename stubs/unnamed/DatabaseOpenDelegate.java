// Stand-in name: androidx.room.RoomOpenDelegate as the generated AppDatabase_Impl names it; it adds nothing.
package unnamed;

import androidx.room.RoomOpenDelegate;

public abstract class DatabaseOpenDelegate extends RoomOpenDelegate {
    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
