/*
 * Exercises CryptoHelper's RSA, AES and RC4 paths and the hex helper through round trips and fixed
 * outputs. It runs under Robolectric so that android.util.Base64 works. Each test instance
 * generates its own 2048-bit RSA pair.
 */
package unnamed

import android.util.Base64
import java.security.KeyPairGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoHelperTest {
    private val crypto = CryptoHelper()
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /**
     * Wraps a DER body as PEM with all of the Base64 on one line; lineBreak lets a test put a
     * literal backslash-n between header, body and footer instead of a newline.
     */
    private fun pem(type: String, der: ByteArray, lineBreak: String = "\n") =
        "-----BEGIN $type-----$lineBreak${Base64.encodeToString(der, Base64.NO_WRAP)}$lineBreak-----END $type-----"

    @Test
    fun rsaKeysAlsoReadFromPkcs1BodiesFromAPrivateKeyAndWithEscapedLineBreaks() {
        // PKCS#1 bodies (2048-bit key): the RSAPublicKey after the 24-byte SubjectPublicKeyInfo head, the
        // RSAPrivateKey after the 26-byte PKCS#8 head.
        val pkcs1Public = pem("RSA PUBLIC KEY", keys.public.encoded.copyOfRange(24, keys.public.encoded.size))
        val pkcs1Private = pem("RSA PRIVATE KEY", keys.private.encoded.copyOfRange(26, keys.private.encoded.size))
        // The signature is made with the short name "sha1" and checked with the JCA name, so both
        // spellings must select the same algorithm.
        val signature = crypto.signWithPrivateKey("payload", pkcs1Private, "sha1")
        assertTrue(crypto.verifyRsaSignature("payload", signature, pkcs1Public, "SHA1withRSA"))
        // The signature was made with SHA-1, so checking it as sha256 must fail.
        assertFalse(crypto.verifyRsaSignature("payload", signature, pkcs1Public, "sha256"))
        // A private key stands in for its public key; an escaped "\n" as scripts write it is a line break.
        assertTrue(crypto.verifyRsaSignature("payload", signature, pem("PRIVATE KEY", keys.private.encoded, "\\n"), "sha1"))
        assertEquals("secret", crypto.decryptRsa(crypto.encryptRsa("secret", pkcs1Public), pkcs1Private))
    }

    @Test
    fun aesModesPadTheKeyAndIvAndRc4UsesHexWhenAsked() {
        assertNotEquals(crypto.encryptAes("hello world", "aes-256-cbc", "key", 0, "iv"), crypto.encryptAes("hello world", "AES-256-CBC", "key", 0, "iv2"))
        val ecbHex = crypto.encryptAes("hello", "AES-128-ECB", "key", 1, null)
        // Five bytes fill one 16-byte block, and hex output doubles that to 32 characters.
        assertEquals(32, ecbHex.length)
        // The trailing zero byte yields the same key as "key", because short keys are zero-padded;
        // ECB uses no IV, so any value is accepted here.
        assertEquals("hello", crypto.decryptAes(ecbHex, "AES-128-ECB", "key\u0000", 1, "ignored"))
        assertEquals("stream", crypto.decryptAes(crypto.encryptAes("stream", "AES-192-CTR", "k", 0, "v"), "AES-192-CTR", "k", 0, "v"))

        val rc4 = crypto.rc4Encrypt("Plaintext", "Key", 0, 1, "UTF-8")
        assertEquals("bbf316e8d940af0ad3", rc4)
        // Nine plaintext bytes give 18 hex digits. Decryption also accepts a leading space, a 0x
        // prefix and an unknown charset name.
        assertEquals("Plaintext", crypto.rc4Decrypt(" 0x" + rc4, "Key", 1, 0, "no-such-charset"))
        assertTrue(runCatching { HexUtils.hexToBytes("abc") }.exceptionOrNull() is IllegalArgumentException)
    }
}
