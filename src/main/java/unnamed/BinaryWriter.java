/*
 * Closeable sink for binary output whose write methods each take an int first argument before the
 * value, plus flush.
 */
package unnamed;

import java.io.Closeable;

public interface BinaryWriter extends Closeable {
    void flush();

    void writeBytes(int i, byte[] bytes);

    void writeDouble(int i, double value);

    void writeLong(int i, long value);

    void writeString(int i, String value);

    void writeTag(int i);
}
