/*
 * Checks how CertificateInfo reads a DER certificate built in the test: its serial number, whether
 * it counts as debuggable, and the subject, issuer and fingerprint it writes to JSON. With a null
 * fingerprint, the JSON carries the Base64 of the SHA-1 of the whole DER encoding. A fingerprint
 * passed in is written back unchanged.
 */
package app.core

import org.bouncycastle.x509.X509V3CertificateGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import java.util.Date
import javax.security.auth.x500.X500Principal

@RunWith(RobolectricTestRunner::class)
class CertificateInfoTest {
    /**
     * Builds a fresh X.509 v3 certificate signed with SHA-256 and RSA, valid from now for one day
     * (86,400,000 ms), and returns its DER encoding.
     */
    @Suppress("DEPRECATION")
    private fun certificate(subject: String, issuer: String): ByteArray {
        // A 1024-bit key keeps generation quick; only the certificate's fields are checked, not
        // its strength.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        return X509V3CertificateGenerator().run {
            // The serial is BigInteger 42, which the serialNumber assertion reads back as the
            // decimal string "42".
            setSerialNumber(BigInteger.valueOf(42))
            setSubjectDN(X500Principal(subject))
            setIssuerDN(X500Principal(issuer))
            setNotBefore(Date())
            setNotAfter(Date(System.currentTimeMillis() + 86_400_000))
            setPublicKey(keys.public)
            setSignatureAlgorithm("SHA256WithRSAEncryption")
            generate(keys.private).encoded
        }
    }

    @Test
    fun selfSignedDebugCertificate() {
        // Subject and issuer are the same name, so the certificate is self-signed.
        val der = certificate("CN=Android Debug", "CN=Android Debug")
        val info = CertificateInfo(der, null)
        val sha1 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(der))
        assertEquals("42", info.serialNumber)
        // This self-signed CN=Android Debug certificate is expected to count as debuggable and to
        // show an empty JSON subject, while the issuer keeps its name.
        assertTrue(info.debuggable)
        val json = info.toJson()
        assertEquals("", json.getString("subject"))
        assertEquals("CN=Android Debug", json.getString("issuer"))
        assertEquals(sha1, json.getString("fingerprint"))
    }

    @Test
    fun issuedCertificateWithGivenFingerprint() {
        val info = CertificateInfo(certificate("CN=Shop", "CN=Shop CA"), "given")
        // An issued certificate under other names isn't debuggable, and its JSON keeps both names.
        assertFalse(info.debuggable)
        val json = info.toJson()
        assertEquals("CN=Shop", json.getString("subject"))
        assertEquals("CN=Shop CA", json.getString("issuer"))
        assertEquals("given", json.getString("fingerprint"))
    }
}
