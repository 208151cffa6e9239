// Stand-in for the device's AndroidKeyStore (absent under Robolectric); see the object comment.
package stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the device's AndroidKeyStore, which Robolectric does not have: a JCA provider named
 * "AndroidKeyStore" with an in-memory key store and an AES key generator that reads
 * KeyGenParameterSpec. Enough for MasterKeys and EncryptedSharedPreferences (DcbSettings). Call
 * [install] before DcbSettings is first touched.
 */
object AndroidKeyStoreStandIn {
    const val NAME = "AndroidKeyStore"
    /**
     * Keys live only in this process's memory, shared by every Store and generator, so they are
     * lost when it ends, unlike the device store, which keeps them across restarts.
     */
    private val keys = ConcurrentHashMap<String, Key>()

    @JvmStatic
    @Synchronized
    fun install() {
        val installed = Security.getProvider(NAME)
        if (installed is KeyStoreProvider) return
        // e.g. one registered by an earlier Robolectric sandbox's class loader
        if (installed != null) Security.removeProvider(NAME)
        Security.addProvider(KeyStoreProvider())
    }

    @Suppress("DEPRECATION")
    class KeyStoreProvider : Provider(NAME, 1.0, "in-memory AndroidKeyStore") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Gives the time of the call, not the time the key was stored, as the device store does.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    /** Generates an AES key and keeps it under the spec's alias, as the device key store does. */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var bits = 256
        private var random = SecureRandom()

        override fun engineInit(r: SecureRandom?) {
            if (r != null) random = r
        }
        override fun engineInit(keySize: Int, r: SecureRandom?) {
            bits = keySize
            engineInit(r)
        }
        override fun engineInit(params: AlgorithmParameterSpec?, r: SecureRandom?) {
            if (params is KeyGenParameterSpec) {
                alias = params.keystoreAlias
                if (params.keySize > 0) bits = params.keySize
            }
            engineInit(r)
        }
        override fun engineGenerateKey(): SecretKey {
            val raw = ByteArray(bits / 8).also { random.nextBytes(it) }
            // The key is a SecretKeySpec whose bytes getEncoded returns, unlike device store keys,
            // which give null there; of the spec, only the alias and size are read.
            return SecretKeySpec(raw, "AES").also { key -> alias?.let { keys[it] = key } }
        }
    }
}
