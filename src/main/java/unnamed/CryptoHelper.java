/*
 * Provides string-in, string-out cryptography: RSA encryption, decryption, signing and
 * verification with keys read from PEM text, AES driven by a dash-separated config string, RC4,
 * message digests and Base64 helpers. PEM text flows through parsePemContent, which yields a label
 * and DER bytes. readPrivateKey and readPublicKey then pick a key spec by that label, wrapping
 * bare PKCS#1 RSA keys with the small DER encoders before handing them to the shared, lazily
 * created RSA KeyFactory. AES calls run parseCipherConfig, then createCipher, then the hex or
 * Base64 codec chosen by an int format flag. The public crypto methods catch any Throwable and
 * rethrow it unchanged, so checked exceptions leave without being declared.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CryptoHelper {
    public static final Companion Companion = new Companion();

    // DER AlgorithmIdentifier for rsaEncryption with NULL parameters
    public static final byte[] RSA_ALGORITHM_IDENTIFIER = new byte[]{
            0x30, 0x0D, 0x06, 0x09,
            0x2A, (byte) 0x86, 0x48, (byte) 0x86,
            (byte) 0xF7, 0x0D, 0x01, 0x01, 0x01,
            0x05, 0x00
    };

    /**
     * Built on first use and then reused by every key read and derivation on this instance. A
     * missing RSA provider surfaces as the NoSuchAlgorithmException itself, thrown on that first
     * use rather than at construction.
     */
    public final Lazy keyFactory = LazyKt.lazy(() -> {
        try {
            return KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException exception) {
            // rethrow always throws, so this throw only gives the compiler a thrown expression;
            // the same pattern closes every catch block below.
            throw rethrow(exception);
        }
    });

    /**
     * Encrypts the UTF-8 bytes of payload with PKCS#1 v1.5 padding and returns Base64 without line
     * breaks. The key text may be anything readPublicKey accepts, including a certificate or a
     * private key whose public half is derived. Under this padding the plaintext must fit in the
     * modulus size minus 11 bytes, for example at most 245 bytes with a 2048-bit key, or doFinal
     * throws.
     */
    public String encryptRsa(String payload, String pemPublicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PublicKey publicKey = readPublicKey(pemPublicKey);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(payload.getBytes(Charsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reverse of encryptRsa: Base64-decodes payload, decrypts it with the private key and reads
     * the result as UTF-8.
     */
    public String decryptRsa(String payload, String pemPrivateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            PrivateKey privateKey = readPrivateKey(pemPrivateKey);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decoded = Base64.decode(payload, Base64.DEFAULT);
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, Charsets.UTF_8);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The algorithm name is normalized first, so sha256, SHA-256 and null all sign with
     * SHA256withRSA. The method signs the UTF-8 bytes of payload and returns Base64 without line
     * breaks.
     */
    public String signWithPrivateKey(String payload, String pemPrivateKey, String algorithm) {
        try {
            String jcaAlgorithm = normalizeSignatureAlgorithm(algorithm);
            Signature signature = Signature.getInstance(jcaAlgorithm);
            signature.initSign(readPrivateKey(pemPrivateKey));
            byte[] data = payload.getBytes(Charsets.UTF_8);
            signature.update(data);
            byte[] signed = signature.sign();
            return Base64.encodeToString(signed, Base64.NO_WRAP);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns false when the signature does not match the data. Failures to read the key or decode
     * the inputs propagate as exceptions through rethrow.
     */
    public boolean verifyRsaSignature(String payload, String base64Signature, String publicKeyOrCert, String algorithm) {
        try {
            String jcaAlgorithm = normalizeSignatureAlgorithm(algorithm);
            Signature verifier = Signature.getInstance(jcaAlgorithm);
            verifier.initVerify(readPublicKey(publicKeyOrCert));
            byte[] data = payload.getBytes(Charsets.UTF_8);
            verifier.update(data);
            byte[] signatureBytes = Base64.decode(base64Signature, Base64.DEFAULT);
            return verifier.verify(signatureBytes);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The input text is hashed as its UTF-8 bytes and is not hex-decoded first. algorithm is any
     * MessageDigest name such as SHA-256, and the digest comes back as hex. An unknown name throws
     * NoSuchAlgorithmException through rethrow.
     */
    public String digestHex(String hexData, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] data = hexData.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(data);
            return HexUtils.bytesToHex(hash);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * When payloadFormat is 1, payload is read as hex; any other value reads it as Base64. The
     * plaintext is read as UTF-8. For example, config aes-128-ecb with key abc uses a 16-byte key,
     * abc followed by 13 zero bytes, and no IV.
     */
    public String decryptAes(
            String payload,
            String cipherConfig,
            String keyMaterial,
            int payloadFormat,
            String ivMaterial
    ) {
        try {
            // A config string that is not AES yields null here. createCipher then throws when it
            // reads the config, and the exception leaves through rethrow.
            CipherConfig config = parseCipherConfig(cipherConfig);
            Cipher cipher = createCipher(Cipher.DECRYPT_MODE, config, keyMaterial, ivMaterial);
            byte[] raw = decodeInput(payload, payloadFormat);
            byte[] plain = cipher.doFinal(raw);
            return new String(Objects.requireNonNull(plain), Charsets.UTF_8);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Mirror of decryptAes: encrypts the UTF-8 payload and encodes the result as hex when
     * outputFormat is 1, otherwise as Base64 without line breaks. The IV comes only from
     * ivMaterial, so decryption must be given the same ivMaterial.
     */
    public String encryptAes(
            String payload,
            String cipherConfig,
            String keyMaterial,
            int outputFormat,
            String ivMaterial
    ) {
        try {
            CipherConfig config = parseCipherConfig(cipherConfig);
            Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, config, keyMaterial, ivMaterial);
            byte[] cipherBytes = cipher.doFinal(payload.getBytes(Charsets.UTF_8));
            return encodeOutput(cipherBytes, outputFormat);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RC4 is symmetric, so encrypt and decrypt differ only in the mode passed to applyRc4. Both
     * use the same format flags and charset rules.
     */
    public String rc4Encrypt(
            String payload,
            String keyMaterial,
            int payloadFormat,
            int outputFormat,
            String charsetName
    ) {
        return applyRc4(
                payload,
                keyMaterial,
                payloadFormat,
                outputFormat,
                charsetName,
                Cipher.ENCRYPT_MODE
        );
    }

    public String rc4Decrypt(
            String payload,
            String keyMaterial,
            int payloadFormat,
            int outputFormat,
            String charsetName
    ) {
        return applyRc4(
                payload,
                keyMaterial,
                payloadFormat,
                outputFormat,
                charsetName,
                Cipher.DECRYPT_MODE
        );
    }

    /**
     * Key and text share one charset. When payloadFormat is 1 the input is hex-decoded; any other
     * value encodes it with the charset. When outputFormat is 1 the result is returned as hex; any
     * other value decodes the result bytes with the charset. A round trip that works: encrypt with
     * outputFormat 1, then decrypt that hex with payloadFormat 1 and outputFormat 0. Raw cipher
     * bytes decoded as UTF-8 text may not survive, because invalid byte sequences are replaced.
     */
    public String applyRc4(
            String payload,
            String keyMaterial,
            int payloadFormat,
            int outputFormat,
            String charsetName,
            int opmode
    ) {
        try {
            // An unknown charset name falls back to UTF-8
            Charset charset;
            try {
                // A blank name selects UTF-8 directly rather than through the exception path.
                charset = Charset.forName(TextOps.isBlank(charsetName) ? "UTF-8" : charsetName);
            } catch (Throwable exception) {
                charset = Charsets.UTF_8;
            }

            Cipher cipher;
            try {
                // The same stream cipher may be registered as RC4 or ARCFOUR. If neither exists,
                // the exception from the ARCFOUR lookup is the one that propagates.
                cipher = Cipher.getInstance("RC4");
            } catch (Throwable exception) {
                cipher = Cipher.getInstance("ARCFOUR");
            }

            byte[] keyBytes = keyMaterial.getBytes(charset);
            // The key is tagged with whichever name the cipher was found under, so it matches the
            // cipher passed to init.
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, cipher.getAlgorithm());
            cipher.init(opmode, secretKey);

            byte[] inputBytes = payloadFormat == 1
                    ? HexUtils.hexToBytes(payload)
                    : payload.getBytes(charset);

            byte[] outputBytes = cipher.doFinal(inputBytes);
            return outputFormat == 1
                    ? HexUtils.bytesToHex(outputBytes)
                    : new String(Objects.requireNonNull(outputBytes), charset);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Chooses a path by the PEM label. PUBLIC KEY goes straight to X509EncodedKeySpec. RSA PUBLIC
     * KEY is a bare PKCS#1 key and is wrapped first. CERTIFICATE yields the certificate's key.
     * Either private-key label is parsed in full and its public half derived. Any other label goes
     * to ErrorReporter, and null is returned if reporting does not throw.
     */
    public PublicKey readPublicKey(String pemContent) throws CertificateException, InvalidKeySpecException {
        PemContent pem = parsePemContent(pemContent);

        if (Utils.objectsEqual(pem.getType(), "PUBLIC KEY")) {
            X509EncodedKeySpec spec = new X509EncodedKeySpec(pem.getDerBytes());
            return getKeyFactory().generatePublic(spec);
        } else if (Utils.objectsEqual(pem.getType(), "RSA PUBLIC KEY")) {
            byte[] wrapped = wrapPkcs1PublicKey(pem.getDerBytes());
            X509EncodedKeySpec spec = new X509EncodedKeySpec(wrapped);
            return getKeyFactory().generatePublic(spec);
        } else if (Utils.objectsEqual(pem.getType(), "CERTIFICATE")) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(pem.getDerBytes()));
            return certificate.getPublicKey();
        } else if (Utils.objectsEqual(pem.getType(), "PRIVATE KEY") || Utils.objectsEqual(pem.getType(), "RSA PRIVATE KEY")) {
            PrivateKey privateKey = readPrivateKey(pemContent);
            return derivePublicKey(privateKey);
        } else {
            ErrorReporter.report("Unsupported RSA public key type: ", pem.getType());
        }

        return null;
    }

    /**
     * Only CRT-form RSA private keys expose the public exponent, so only they can yield a public
     * key, built from the modulus and that exponent. Any other key type is logged and gives null.
     */
    public PublicKey derivePublicKey(PrivateKey privateKey) throws InvalidKeySpecException {
        if (privateKey instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey crtKey = (RSAPrivateCrtKey) privateKey;
            RSAPublicKeySpec spec = new RSAPublicKeySpec(crtKey.getModulus(), crtKey.getPublicExponent());
            return getKeyFactory().generatePublic(spec);
        }

        Logger.logError("Unable to derive public key from private key type");
        return null;
    }

    /**
     * PRIVATE KEY bodies go straight into the PKCS#8 spec. RSA PRIVATE KEY bodies are bare PKCS#1
     * and are wrapped into PKCS#8 first. Other labels are reported and give null.
     */
    public PrivateKey readPrivateKey(String pemContent) throws InvalidKeySpecException {
        PemContent pem = parsePemContent(pemContent);

        byte[] derForSpec;
        if (Utils.objectsEqual(pem.getType(), "PRIVATE KEY")) {
            derForSpec = pem.getDerBytes();
        } else if (Utils.objectsEqual(pem.getType(), "RSA PRIVATE KEY")) {
            derForSpec = wrapPkcs1InPkcs8(pem.getDerBytes());
        } else {
            ErrorReporter.report("Unsupported RSA private key type: ", pem.getType());
            return null;
        }

        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(derForSpec);
        return getKeyFactory().generatePrivate(spec);
    }

    /**
     * Accepts PEM text whose line breaks are written as the two characters backslash and n, as in
     * JSON or config strings; these become real newlines before anything else happens. The label
     * comes from the first BEGIN marker only. Returns null after logging when no marker matches or
     * the body is blank.
     */
    public PemContent parsePemContent(String raw) {
        String normalized = TextOps.trim(
                StringsKt.replace(raw, "\\n", "\n", false)
        ).toString();

        MatchResult matchResult = new Regex("-----BEGIN ([A-Z ]+)-----").find(normalized, 0);
        if (matchResult != null) {
            List groupValues = matchResult.getGroupValues();
            if (groupValues != null) {
                String type = (String) ListUtilsKt.getOrNull(groupValues, 1);
                if (type != null) {
                    // Joins the lines between the BEGIN and END markers
                    String body = SequenceOps.joinToString(
                            SequenceOps.filterNot(
                                    TextOps.lineSequence(normalized),
                                    line -> StringsKt.startsWith((String) line, "-----", false)
                            ),
                            "",
                            null,
                            null,
                            0,
                            null,
                            null,
                            62,
                            null
                    );

                    // Every line not starting with five dashes is kept, including any text outside
                    // the markers. The lines are joined with no separator, so the Base64 body
                    // becomes one run.
                    body = TextOps.trim(body).toString();
                    if (TextOps.isBlank(body)) {
                        Logger.logError("PEM payload is empty");
                        return null;
                    }

                    // Invalid Base64 throws IllegalArgumentException here. The label is not
                    // checked against a list, so each caller decides which labels it supports.
                    byte[] derBytes = Base64.decode(body, Base64.DEFAULT);
                    return new PemContent(type, Objects.requireNonNull(derBytes));
                }
            }
        }

        Logger.logError("Invalid PEM content");
        return null;
    }

    /**
     * Builds SEQUENCE { algorithm identifier, BIT STRING { PKCS#1 key } }, the
     * SubjectPublicKeyInfo layout that X509EncodedKeySpec expects.
     */
    public byte[] wrapPkcs1PublicKey(byte[] pkcs1Bytes) {
        byte[] bitString = encodeBitString(pkcs1Bytes);
        return encodeSequence(RSA_ALGORITHM_IDENTIFIER, bitString);
    }

    /**
     * Builds SEQUENCE { version, algorithm identifier, OCTET STRING { PKCS#1 key } }, the PKCS#8
     * PrivateKeyInfo layout that PKCS8EncodedKeySpec expects.
     */
    public byte[] wrapPkcs1InPkcs8(byte[] pkcs1Bytes) {
        byte[] privateKeyOctet = encodeOctetString(pkcs1Bytes);
        byte[] version = new byte[]{0x02, 0x01, 0x00};
        return encodeSequence(version, RSA_ALGORITHM_IDENTIFIER, privateKeyOctet);
    }

    /**
     * Concatenates the already encoded elements in argument order and wraps them in one SEQUENCE.
     * Order matters because DER structures are positional.
     */
    public byte[] encodeSequence(byte[]... elements) {
        byte[] content = new byte[0];
        for (byte[] element : elements) {
            content = ArraysKt.plus(content, element);
        }

        return encodeTlv(0x30, content);
    }

    public byte[] encodeOctetString(byte[] bytes) {
        return encodeTlv(0x04, bytes);
    }

    /**
     * The leading zero byte is the DER count of unused bits in the last byte; it is zero because
     * the key is whole bytes.
     */
    public byte[] encodeBitString(byte[] bytes) {
        byte[] prefixed = ArraysKt.plus(new byte[]{0}, bytes);
        return encodeTlv(0x03, prefixed);
    }

    /**
     * Emits the tag byte, the DER length, then the value. Example: tag 0x04 with 3 value bytes
     * gives 04 03 followed by those bytes.
     */
    public byte[] encodeTlv(int tag, byte[] value) {
        byte[] length = encodeLength(value.length);
        return ArraysKt.plus(ArraysKt.plus(new byte[]{(byte) tag}, length), value);
    }

    // DER length: short form below 0x80, else 0x80 | byte count followed by big-endian bytes
    public byte[] encodeLength(int length) {
        // Example: 127 fits the short form as 7F, while 128 becomes 81 80. 300 is 0x012C, so the
        // loop prepends 0x2C and then 0x01, the header is 0x82, and the result is 82 01 2C.
        if (length < 0x80) {
            return new byte[]{(byte) length};
        }

        List lengthBytes = new ArrayList();
        int temp = length;
        while (temp > 0) {
            // Inserting at index 0 puts the most significant byte first. The unsigned shift ends
            // the loop after the top nonzero byte, so no leading zero bytes appear.
            lengthBytes.add(0, (byte) (temp & 0xFF));
            temp >>>= 8;
        }

        byte[] lengthArray = ListUtilsKt.toByteArray(lengthBytes);
        byte header = (byte) (0x80 | lengthBytes.size());
        return ArraysKt.plus(new byte[]{header}, lengthArray);
    }

    /**
     * Key and IV text are taken as UTF-8 and cut or zero-padded to the config sizes by copyOf.
     * With AES-256, a 10-byte key gains 22 zero bytes and a 40-byte key keeps its first 32. When
     * the config needs an IV, a null ivMaterial becomes empty and so gives 16 zero bytes. ECB
     * configs skip the IV entirely.
     */
    public Cipher createCipher(int mode, CipherConfig config, String keyMaterial, String ivMaterial)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(config.getTransformation());
        byte[] keyBytes = keyMaterial.getBytes(Charsets.UTF_8);
        byte[] sizedKey = Arrays.copyOf(keyBytes, config.getKeySizeBytes());
        SecretKeySpec secretKey = new SecretKeySpec(sizedKey, config.getAlgorithm());

        if (config.getRequiresIv()) {
            String ivSource = ivMaterial != null ? ivMaterial : "";
            byte[] ivBytes = ivSource.getBytes(Charsets.UTF_8);
            byte[] sizedIv = Arrays.copyOf(ivBytes, config.getIvSizeBytes());
            IvParameterSpec ivSpec = new IvParameterSpec(sizedIv);
            cipher.init(mode, secretKey, ivSpec);
        } else {
            cipher.init(mode, secretKey);
        }

        return cipher;
    }

    /**
     * Format 1 means hex; every other value, including 0 and negatives, means Base64.
     */
    public byte[] decodeInput(String payload, int payloadFormat) {
        return payloadFormat == 1
                ? HexUtils.hexToBytes(payload)
                : Base64.decode(payload, Base64.DEFAULT);
    }

    /**
     * Uses the same flag meaning as decodeInput; Base64 output has no line breaks.
     */
    public String encodeOutput(byte[] data, int outputFormat) {
        return outputFormat == 1
                ? HexUtils.bytesToHex(data)
                : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Parses case-insensitive strings of the form AES-bits-mode. Example: aes-256-cfb gives
     * AES/CFB/NoPadding, a 32-byte key, IV required, and a 16-byte IV. Plain AES gives 128 bits
     * and CBC, and a missing or non-numeric bits part also means 128. Anything not starting with
     * AES is logged and gives null.
     */
    public CipherConfig parseCipherConfig(String raw) {
        String normalized = raw.toUpperCase(Locale.ROOT);
        List segments = TextOps.split(normalized, new String[]{"-"}, false, 0, 6, null);

        if (segments.isEmpty() || !Utils.objectsEqual(segments.get(0), "AES")) {
            Logger.logError("Unsupported cipher type: ".concat(raw));
            return null;
        }

        String bitSegment = (String) ListUtilsKt.getOrNull(segments, 1);
        Integer bits = (bitSegment != null) ? StringsKt.toIntOrNull(bitSegment) : null;
        int bitLength = (bits != null) ? bits : 128;

        String mode = (String) ListUtilsKt.getOrNull(segments, 2);
        String modeName = (mode != null) ? mode : "CBC";

        String padding;
        // CBC and ECB get PKCS5Padding and the stream-style modes CFB, OFB and CTR get none. Any
        // other mode name is passed through with PKCS5Padding and fails at Cipher.getInstance if
        // the provider lacks it.
        switch (modeName) {
            case "CBC":
                padding = "PKCS5Padding";
                break;
            case "ECB":
                padding = "PKCS5Padding";
                break;
            case "CFB":
                padding = "NoPadding";
                break;
            case "OFB":
                padding = "NoPadding";
                break;
            case "CTR":
                padding = "NoPadding";
                break;
            default:
                padding = "PKCS5Padding";
                break;
        }

        String transformation = "AES/" + modeName + "/" + padding;
        // ECB is the only mode without an IV. The IV size is fixed at 16, the AES block size, and
        // bitLength / 8 turns 192 into 24 key bytes.
        return new CipherConfig(
                "AES",
                transformation,
                bitLength / 8,
                !Utils.objectsEqual(modeName, "ECB"),
                16
        );
    }

    /**
     * The methods from here to opensslDecrypt are alternate names that forward their arguments
     * unchanged.
     */
    public String decodeBase64(String data) {
        return decodeBase64Utf8(data);
    }

    public String digest(String data, String algorithm) {
        return digestHex(data, algorithm);
    }

    public String rsaEncrypt(String payload, String pemPublicKey) {
        return encryptRsa(payload, pemPublicKey);
    }

    public String rsaDecrypt(String payload, String pemPrivateKey) {
        return decryptRsa(payload, pemPrivateKey);
    }

    public String rsaSign(String payload, String pemPrivateKey, String algorithm) {
        return signWithPrivateKey(payload, pemPrivateKey, algorithm);
    }

    public boolean rsaVerify(String payload, String base64Signature, String publicKeyOrCert, String algorithm) {
        return verifyRsaSignature(payload, base64Signature, publicKeyOrCert, algorithm);
    }

    public String opensslEncrypt(String payload, String cipherConfig, String keyMaterial, int outputFormat, String ivMaterial) {
        return encryptAes(payload, cipherConfig, keyMaterial, outputFormat, ivMaterial);
    }

    public String opensslDecrypt(String payload, String cipherConfig, String keyMaterial, int payloadFormat, String ivMaterial) {
        return decryptAes(payload, cipherConfig, keyMaterial, payloadFormat, ivMaterial);
    }

    /**
     * Invalid Base64 throws IllegalArgumentException; the decoded bytes are read as UTF-8.
     */
    public String decodeBase64Utf8(String data) {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return new String(bytes, Charsets.UTF_8);
    }

    public KeyFactory getKeyFactory() {
        return (KeyFactory) keyFactory.getValue();
    }

    /**
     * Inverse of decodeBase64Utf8, producing output with no line breaks.
     */
    public String encodeBase64(String text) {
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Trims and lowercases the name, then maps hash names with or without a dash or a withrsa
     * suffix to JCA names; for example " SHA-384 " gives SHA384withRSA. Null, blank and
     * unrecognised names all fall back to SHA256withRSA rather than failing.
     */
    public String normalizeSignatureAlgorithm(String rawAlgorithm) {
        String normalized = TextOps.trim(
                rawAlgorithm != null ? rawAlgorithm : ""
        ).toString().toLowerCase(Locale.ROOT);

        switch (normalized) {
            case "md5":
            case "md5withrsa":
                return "MD5withRSA";
            case "sha1":
            case "sha-1":
            case "sha1withrsa":
                return "SHA1withRSA";
            case "sha224":
            case "sha-224":
            case "sha224withrsa":
                return "SHA224withRSA";
            case "sha256":
            case "sha-256":
            case "sha256withrsa":
                return "SHA256withRSA";
            case "sha384":
            case "sha-384":
            case "sha384withrsa":
                return "SHA384withRSA";
            case "sha512":
            case "sha-512":
            case "sha512withrsa":
                return "SHA512withRSA";
            default:
                return "SHA256withRSA";
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable, checked or not, is
        // thrown as it is. The declared RuntimeException return is never produced.
        throw (T) thrown;
    }

    /**
     * Immutable result of parseCipherConfig, read by createCipher. It holds the transformation for
     * Cipher.getInstance, the algorithm for the key spec, the key and IV lengths in bytes, and
     * whether an IV is passed at init.
     */
    public static final class CipherConfig {
        private final String algorithm;
        private final String transformation;
        private final int keySizeBytes;
        private final boolean requiresIv;
        private final int ivSizeBytes;

        public CipherConfig(String algorithm, String transformation, int keySizeBytes, boolean requiresIv, int ivSizeBytes) {
            this.algorithm = algorithm;
            this.transformation = transformation;
            this.keySizeBytes = keySizeBytes;
            this.requiresIv = requiresIv;
            this.ivSizeBytes = ivSizeBytes;
        }

        public String getAlgorithm() {
            return this.algorithm;
        }

        public int getIvSizeBytes() {
            return this.ivSizeBytes;
        }

        public int getKeySizeBytes() {
            return this.keySizeBytes;
        }

        public boolean getRequiresIv() {
            return this.requiresIv;
        }

        public String getTransformation() {
            return this.transformation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof CipherConfig)) {
                return false;
            }

            CipherConfig that = (CipherConfig) other;
            if (!Utils.objectsEqual(this.algorithm, that.algorithm)) {
                return false;
            }

            if (!Utils.objectsEqual(this.transformation, that.transformation)) {
                return false;
            }

            if (this.keySizeBytes != that.keySizeBytes) {
                return false;
            }

            if (this.requiresIv != that.requiresIv) {
                return false;
            }

            if (this.ivSizeBytes != that.ivSizeBytes) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = this.algorithm.hashCode();
            result = result * 31 + this.transformation.hashCode();
            result = result * 31 + Integer.hashCode(this.keySizeBytes);
            result = result * 31 + Boolean.hashCode(this.requiresIv);
            result = result * 31 + Integer.hashCode(this.ivSizeBytes);
            return result;
        }

        @Override
        public String toString() {
            return "CipherConfig(algorithm=" + this.algorithm + ", transformation=" + this.transformation + ", keySizeBytes=" + this.keySizeBytes + ", requiresIv=" + this.requiresIv + ", ivSizeBytes=" + this.ivSizeBytes + ")";
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Holds the label from the BEGIN marker and the decoded DER body. The array is stored and
     * returned as it is, so every holder shares the same bytes.
     */
    public static final class PemContent {
        private final String type;
        private final byte[] derBytes;

        public PemContent(String type, byte[] derBytes) {
            this.type = type;
            this.derBytes = derBytes;
        }

        public String getType() {
            return this.type;
        }

        public byte[] getDerBytes() {
            return this.derBytes;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof PemContent)) {
                return false;
            }

            PemContent other = (PemContent) obj;
            if (!Utils.objectsEqual(this.type, other.type)) {
                return false;
            }

            if (!Arrays.equals(this.derBytes, other.derBytes)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 31 * this.type.hashCode() + Arrays.hashCode(this.derBytes);
        }

        @Override
        public String toString() {
            return "PemContent(type=" + this.type + ", derBytes=" + Arrays.toString(this.derBytes) + ")";
        }
    }
}
