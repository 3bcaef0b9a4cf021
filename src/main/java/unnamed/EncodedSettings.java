/*
 * Holds a version pair, a nonce and a DigestSpec, and converts between this object and a
 * four-element encoded sequence. The sequence constructor reads elements 0 to 3 by position, and
 * toPrimitive writes them back in the same order as a DefiniteSequence, so the two must stay in
 * step.
 */
package unnamed;

public class EncodedSettings
        extends EncodableObject {
    public final DigestSpec extensions;
    public final Nonce nonce;
    public final int majorVersion;
    public final int minorVersion;

    /**
     * Creates a new <code>EncodedSettings</code> instance.
     *
     * @param values the encoded sequence.
     */
    public EncodedSettings(EncodedSequence values) {
        // Elements 0 to 2 are cast to fixed types, so a sequence with another element type at any
        // of those positions fails with ClassCastException.
        this.majorVersion = ((EncodedInteger) values.getObjectAt(0))
                .intValue();
        this.minorVersion = ((EncodedInteger) values.getObjectAt(1))
                .intValue();
        this.nonce = new Nonce(((EncodedOctets) values.getObjectAt(2)).getOctets());
        this.extensions = DigestSpec.getInstance(values.getObjectAt(3));
    }

    /**
     * Returns an existing instance as is, parses any other non-null value as a sequence, and
     * returns null for null.
     */
    public static EncodedSettings getInstance(Object values) {

        if (values instanceof EncodedSettings) {
            return (EncodedSettings) values;
        } else if (values != null) {
            return new EncodedSettings(EncodedSequence.getInstance(values));
        }

        return null;
    }

    @Override
    public EncodedPrimitive toPrimitive() {
        EncodableList v = new EncodableList();

        v.add(new EncodedInteger(this.majorVersion));
        v.add(new EncodedInteger(this.minorVersion));
        // The nonce is written as DefiniteOctets and read back through the EncodedOctets cast in
        // the sequence constructor.
        v.add(new DefiniteOctets(this.nonce.getBytes()));
        v.add(this.extensions);

        return new DefiniteSequence(v);
    }

    /**
     * Creates an <code>EncodedSettings</code> instance.
     *
     * @param majorVersion the major version number.
     * @param minorVersion the minor version number.
     * @param nonce        the nonce.
     * @param extensions   the extensions.
     */
    public EncodedSettings(int majorVersion, int minorVersion, Nonce nonce,
                           DigestSpec extensions) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        // A new Nonce is built from the given nonce's bytes instead of storing the caller's
        // object.
        this.nonce = new Nonce(nonce.getBytes());
        this.extensions = extensions;
    }

    public DigestSpec getExtensions() {
        return this.extensions;
    }

    public Nonce getNonce() {
        return this.nonce;
    }

    public int getMajorVersion() {
        return this.majorVersion;
    }

    public int getMinorVersion() {
        return this.minorVersion;
    }

}
