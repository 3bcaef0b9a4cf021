// Stand-in name: the throw helper of kotlinx.serialization's generated serializers as the decompiled code names it.
package unnamed;

import kotlinx.serialization.UnknownFieldException;

public final class SerializationExceptions {
    private SerializationExceptions() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
