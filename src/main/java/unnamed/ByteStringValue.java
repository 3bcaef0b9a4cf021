/*
 * An ASN.1 value that holds raw bytes under tag 25. The codec reads bytes into a wrapped instance,
 * and equality, hashing, writing and encoded length all work on the contents array.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteStringValue extends Asn1Value {
    /**
     * The codec registered for tag 25 wraps the bytes it reads without copying them.
     */
    public static final Asn1Type TYPE_CODEC = new Asn1Type(ByteStringValue.class, 25) {
        @Override
        public Asn1Value create(Asn1Reader reader) {
            return ByteStringValue.wrap(reader.readBytes());
        }
    };

    public final byte[] contents;

    public ByteStringValue(byte[] contents, boolean copyContents) {
        if (contents == null) {
            Failures.raise("'contents' cannot be null");
            throw null;
        }
        // When copyContents is false the caller's array is kept, so later edits to that array show
        // through.
        this.contents = copyContents ? ByteArrays.copy(contents) : contents;
    }

    public static ByteStringValue wrap(byte[] contents) {
        return new ByteStringValueImpl(contents, false);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.contents);
    }

    @Override
    public final boolean valueEquals(Asn1Value other) {
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        // Equal only to another ByteStringValue whose contents match byte for byte.
        return ByteArrays.areEqual(this.contents, ((ByteStringValue) other).contents);
    }

    @Override
    public final void writeTo(Asn1Writer w, boolean withID) throws IOException {
        w.writeEncoded(withID, 25, this.contents);
    }

    @Override
    public final boolean isComposite() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withID) {
        return Asn1Writer.lengthOf(withID, this.contents.length);
    }
}
