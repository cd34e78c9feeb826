/*
 * Adds an in-memory AES KeyGenerator and KeyStore under the "AndroidKeyStore" names, both backed
 * by the single companion map keys. Generating a key with a KeyGenParameterSpec stores it under
 * the spec's alias. The Store then serves that map by alias: getKey, containsAlias, size, aliases
 * and deleteEntry all read or change it. Because the map lives in the companion, a key made in one
 * test stays visible to later ones in the same JVM until it is deleted.
 */
package com.garveno.worklifeandroid

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stands in for the device's "AndroidKeyStore" provider, which the JVM under Robolectric lacks: AES keys made by
 * KeyGenerator with a KeyGenParameterSpec are kept in memory under their alias and handed out by the KeyStore.
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "the device key store, in memory") {

    /**
     * These entries map JCA service names to class names, which the provider framework
     * instantiates by reflection when KeyStore or KeyGenerator asks for them.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        /**
         * The key-size form delegates to the random-only form and so throws too; only the spec
         * form initialises the generator.
         */
        override fun engineInit(keysize: Int, random: SecureRandom?) = engineInit(random)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, fails this cast. A null random keeps the SecureRandom
            // made with the generator.
            spec = params as KeyGenParameterSpec
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = spec ?: throw IllegalStateException("not initialised")
            // keySize is in bits, so a spec of 256 yields 32 random bytes.
            val bytes = ByteArray(spec.keySize / 8).also(random::nextBytes)
            // Generating again under an existing alias replaces the earlier key in the store.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an alias never stored gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * toList copies the aliases, so the enumeration does not follow later changes to the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Nothing is written or read, so loading a stream neither adds nor clears keys.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    companion object {
        private val keys = mutableMapOf<String, Key>()
    }
}
