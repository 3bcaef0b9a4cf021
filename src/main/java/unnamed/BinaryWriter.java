package unnamed;

import java.io.Closeable;

/**
 * Closeable, so it works in try-with-resources. Every write takes a leading int.
 */
public interface BinaryWriter extends Closeable {
    void flush();

    void writeBytes(int i, byte[] bArr);

    void writeDouble(int i, double d);

    void writeLong(int i, long j);

    void writeString(int i, String s);

    void writeTag(int i);
}
