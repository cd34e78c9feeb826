package environment

import adyen2.PaymentCrypto
import android.content.Context

/**
 * What the card account screen reads from its surroundings: the device's language, and the log of
 * the card authentication events.
 */
object AppEnvironment {

    fun locale(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()

    fun logEvent(message: String) {
        PaymentCrypto.logEvent(message)
    }
}
