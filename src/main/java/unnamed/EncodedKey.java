/*
 * Key parameters that hold an algorithm description and an encoded byte array. The bytes go
 * through ByteArrays.copyOf both when stored and when returned.
 */
package unnamed;

public class EncodedKey
    extends KeyParametersBase
{
    public byte[] encodedBytes;

    public EncodedKey(KeyAlgorithmParameters algorithmIdentifier, byte[] encodedBytes)
    {
        super(true, algorithmIdentifier);
        this.encodedBytes = ByteArrays.copyOf(encodedBytes);
    }

    public byte[] getEncoded()
    {
        return ByteArrays.copyOf(this.encodedBytes);
    }
}
