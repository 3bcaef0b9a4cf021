/*
 * Pairs a key byte array with an IV byte array, keeping both references exactly as given.
 */
package unnamed;

public class ByteKeyPair {
    public final byte[] keyBytes;
    public final byte[] ivBytes;

    public ByteKeyPair(byte[] keyBytes, byte[] ivBytes) {
        this.keyBytes = keyBytes;
        this.ivBytes = ivBytes;
    }
}
