/*
 * Declares two byte-array operations: init, which takes a key array, and update, which takes a
 * buffer.
 */
package unnamed;

public interface ByteTransform {
    void init(byte[] cipherKey);
    void update(byte[] buffer);
}
