/*
 * Wraps a parsed public key as a java.security.PublicKey. The constructor passes the KeyInfo to
 * KeyParser.parse and stores the resulting CertificateInfo. The algorithm name comes from that
 * info's parameters through AlgorithmNames.normalize. KeyEncoder produces the encoded key on the
 * first getEncoded call. equals and hashCode both use that encoding, so two instances with equal
 * bytes compare equal. All three fields are transient, so default Java serialization skips them.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public class X509PublicKey implements PublicKey, Key {
    public transient CertificateInfo keyInfo;
    public transient String algorithm;
    public transient byte[] encodedKey;

    public X509PublicKey(KeyInfo keyInfo) {
        setFromCertificate(keyInfo);
    }

    public final void setKeyInfo(CertificateInfo certificateInfo) {
        this.keyInfo = certificateInfo;
        this.algorithm = AlgorithmNames.normalize(certificateInfo.getParameters().getName());
    }

    public final void setFromCertificate(KeyInfo keyInfo) {
        setKeyInfo((CertificateInfo) KeyParser.parse(keyInfo));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof X509PublicKey) {
            return ByteArrays.areEqual(getEncoded(), ((X509PublicKey) obj).getEncoded());
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public byte[] getEncoded() {
        // Encoded lazily and cached; callers get a copy
        if (this.encodedKey == null) {
            this.encodedKey = KeyEncoder.encode(this.keyInfo);
        }
        return ByteArrays.copyOf(this.encodedKey);
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(getEncoded());
    }
}
