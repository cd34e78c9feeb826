package adyen2

import adyen.AdyenHelper
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import app.logging.AppLogger
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.garveno.backendlibrary.models.adyen.AdyenPinVersion
import com.garveno.backendlibrary.models.adyen.Expiration
import com.garveno.backendlibrary.models.adyen.PaymentInstrumentInfo
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.EncryptedPan
import com.garveno.backendlibrary.models.daldevel.EncryptedPin
import org.json.JSONArray
import org.json.JSONObject
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Card data reveal for Adyen cards: a fresh AES key is sent encrypted with the card public key
 * (base64 X.509 RSA key), and the PAN and PIN come back encrypted with that AES key, hex encoded.
 */
object PaymentCrypto {
    private const val AES_KEY_SIZE = 256
    private const val RSA_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    private const val PAN_TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val PIN_TRANSFORMATION = "AES/ECB/NoPadding"

    /**
     * Adyen client-side encryption key ("exponent|modulus") for the card fields of a new payment
     * method.
     */
    private const val CSE_PUBLIC_KEY = ""

    /**
     * The client-side encryption key in use: the build's, unless the environment the app talks to
     * brings its own (as the network URL setting does for the server).
     */
    var csePublicKey: String = CSE_PUBLIC_KEY

    fun generateAesKey(): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(AES_KEY_SIZE) }.generateKey()

    /**
     * publicKey is the base64 X.509 key returned by cardPublicKey. The result is base64.
     */
    fun encryptAesKey(publicKey: String, symmetricKey: SecretKey): String {
        val rsaKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
        return Base64.encodeToString(cipher.doFinal(symmetricKey.encoded), Base64.NO_WRAP)
    }

    /**
     * The PAN arrives as hex of AES/CBC/PKCS5 with a zero IV; the clear text is the JSON read by
     * parsePaymentInstrument.
     */
    fun decryptPan(aesKey: SecretKey, encryptedPan: EncryptedPan): String {
        val cipher = Cipher.getInstance(PAN_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(ByteArray(16)))
        return String(cipher.doFinal(fromHex(encryptedPan.encryptedData.orEmpty())), Charsets.UTF_8)
    }

    /**
     * The card id is not part of the decrypted data; callers put their own.
     */
    fun parsePaymentInstrument(json: String): PaymentInstrumentInfo {
        val data = JSONObject(json)
        val expiration = data.getJSONObject("expiration")
        return PaymentInstrumentInfo(
            "",
            data.getString("pan"),
            Expiration(expiration.getString("month"), expiration.getString("year")),
            data.getString("cvc"),
            null
        )
    }

    fun getPinVersion(): AdyenPinVersion = AdyenPinVersion.V1

    /**
     * ISO 9564 format-4 PIN block, with the token in the PAN position:
     * block = E(K, E(K, pinField) xor panField). Returns the clear PIN field.
     */
    fun decryptPinBlock(aesKey: SecretKey, encryptedPin: EncryptedPin): ByteArray {
        val cipher = Cipher.getInstance(PIN_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, aesKey)
        val intermediate = cipher.doFinal(fromHex(encryptedPin.encryptedPinBlock.orEmpty()))
        val panField = panField(encryptedPin.token.orEmpty())
        for (i in intermediate.indices) {
            intermediate[i] = (intermediate[i].toInt() xor panField[i].toInt()).toByte()
        }
        return cipher.doFinal(intermediate)
    }

    /**
     * The PIN digits of a clear format-4 PIN field: "4", the length, then the digits.
     */
    fun toHexCode(pinField: ByteArray): String {
        val hex = toHex(pinField)
        val length = hex[1].digitToInt(16)
        return hex.substring(2, 2 + length)
    }

    fun derivePinCode(aesKey: SecretKey, encryptedPin: EncryptedPin): String =
        toHexCode(decryptPinBlock(aesKey, encryptedPin))

    fun getPublicKey(): String = csePublicKey

    fun getBrowserInfo(): BrowserInfo = AdyenHelper.browserInfo()

    fun getClientKey(): BrowserInfo = AdyenHelper.browserInfo()

    fun parseAction(action: LinkedHashMap<*, *>?): Action? = AdyenHelper.parseAction(action)

    fun createActionConfiguration(context: Context): Adyen3DS2Configuration = AdyenHelper.actionConfiguration(context)

    fun jsonToMap(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { key -> fromJson(json.get(key)) }

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> jsonToMap(value)
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun log(message: String) {
        AppLogger.instance.logInfo(message)
    }

    fun logEvent(message: String) {
        AppLogger.instance.logInfo(message)
    }

    fun logError(message: String, code: String) {
        AppLogger.instance.logError("$code: $message")
    }

    private fun panField(token: String): ByteArray {
        val field = StringBuilder()
            .append(Integer.toHexString(maxOf(0, token.length - 12)))
            .append(token)
        while (field.length < 32) field.append('0')
        return fromHex(field.toString())
    }

    private fun toHex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }

    private fun fromHex(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
