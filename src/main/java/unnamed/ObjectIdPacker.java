/*
 * Packs a category and an id into one int, with the id in the low 15 bits.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.StringCompanionObject;

public final class ObjectIdPacker {
    public static final ObjectIdPacker INSTANCE = new ObjectIdPacker();

    public static final int packObjectId(int category, int id) {
        // An id outside 1 to 32767 returns 0 instead of a packed value.
        if (id <= 0 || id >= 32768) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String msg = "objectId " + id + " must be between 0 and 32768";
            String.format(msg, Arrays.copyOf(new Object[0], 0));
            return 0;
        }
        // Example: category 2 and id 5 give 65536 + 5 = 65541; any category above 65535 reaches
        // the sign bit.
        return (category << 15) + id;
    }
}
