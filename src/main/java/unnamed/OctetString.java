/*
 * Models an ASN.1 primitive value of tag 20 that holds raw bytes. TYPE's reader hook reads the
 * bytes and wraps them through create, which shares the array instead of copying it. Equality,
 * hashing and encoding all work on those bytes, and toString returns getString's text form of
 * them.
 */
package unnamed;

import java.io.IOException;

public abstract class OctetString extends Asn1Value {
    /** Type descriptor for tag 20. */
    public static final Asn1TagType TYPE = new Asn1TagType(OctetString.class, 20) {
        @Override
        public Asn1Value fromPrimitive(Asn1Reader reader) {
            return OctetString.create(reader.readBytes());
        }
    };
    public final byte[] contents;

    /**
     * With copy false the array is shared, so later edits by the caller change this value, its
     * hash and its encoding.
     */
    public OctetString(byte[] contents, boolean copy) {
        this.contents = copy ? ByteArrays.copyOf(contents) : contents;
    }

    public static OctetString create(byte[] contents) {
        return new Asn1ByteString(contents, false);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.contents);
    }

    @Override
    public final boolean valueEquals(Asn1Value other) {
        if (!(other instanceof OctetString)) {
            return false;
        }
        return ByteArrays.areEqual(this.contents, ((OctetString) other).contents);
    }

    @Override
    public final void encode(Asn1Writer writer, boolean withTag) throws IOException {
        writer.writeEncoded(withTag, 20, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.encodedLength(withTag, this.contents.length);
    }

    public final String getString() {
        return AlgorithmNames.toText(this.contents);
    }

    @Override
    public String toString() {
        return getString();
    }
}
