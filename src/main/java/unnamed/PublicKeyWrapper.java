/*
 * Presents parsed asymmetric key data as a java.security.PublicKey. Construction parses the key
 * info into keyData and sets the algorithm name from the key parameters. The encoded form is built
 * on the first getEncoded call, cached, and returned through ByteArrays.clone. Equality and hash
 * code both use those encoded bytes, so two wrappers holding the same key compare equal.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public class PublicKeyWrapper implements PublicKey, Key {
    public transient AsymmetricKeyInfo keyData;
    public transient String algorithm;
    public transient byte[] encodedCache;

    public PublicKeyWrapper(KeyInfo keyInfo) {
        loadKey(keyInfo);
    }

    public final void setKeyData(AsymmetricKeyInfo keyData) {
        this.keyData = keyData;
        // Algorithm is fixed here whenever key data is set, so getAlgorithm needs no parsing of
        // its own.
        this.algorithm = AlgorithmNames.from(keyData.getParameters().getName());
    }

    public final void loadKey(KeyInfo publicKeyInfo) {
        setKeyData((AsymmetricKeyInfo) KeyParser.parse(publicKeyInfo));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PublicKeyWrapper) {
            PublicKeyWrapper other = (PublicKeyWrapper) obj;
            // Only other PublicKeyWrapper instances can be equal, and only when their encoded
            // bytes match.
            return ByteArrays.areEqual(getEncoded(), other.getEncoded());
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        // Encoding runs once; later calls and hashCode reuse the cache.
        if (this.encodedCache == null) {
            this.encodedCache = KeyEncoder.encode(this.keyData);
        }
        return ByteArrays.clone(this.encodedCache);
    }

    @Override // java.security.Key
    public String getFormat() {
        return "X.509";
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ByteArrays.hashCode(getEncoded());
    }
}
