package adyen

import android.content.Context
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.Threeds2Action
import com.adyen.checkout.redirect.RedirectConfiguration
import com.garveno.backendlibrary.models.daldevel.BrowserInfo

/**
 * Adyen checkout plumbing shared by the screens that add a payment method: the action the backend
 * returns, the component configurations and the browser details sent with a new card or IBAN.
 */
object AdyenHelper {
    /**
     * Adyen client key of the checkout components.
     */
    private const val CLIENT_KEY = "test_CLIENT_KEY"
    private const val ACCEPT_HEADER = "*/*"

    /**
     * Reads the action map of an Adyen result; an unknown type gives null.
     */
    fun parseAction(action: LinkedHashMap<*, *>?): Action? {
        if (action == null) return null
        return when (action["type"] as? String) {
            "redirect" -> RedirectAction(
                paymentData = action["paymentData"] as? String,
                paymentMethodType = action["paymentMethodType"] as? String,
                method = action["method"] as? String,
                url = action["url"] as? String
            )
            "threeDS2" -> Threeds2Action(
                paymentData = action["paymentData"] as? String,
                paymentMethodType = action["paymentMethodType"] as? String,
                token = action["token"] as? String,
                subtype = action["subtype"] as? String
            )
            else -> null
        }
    }

    fun actionConfiguration(context: Context): Adyen3DS2Configuration =
        Adyen3DS2Configuration.Builder(context, CLIENT_KEY).build()

    fun redirectConfiguration(context: Context): RedirectConfiguration =
        RedirectConfiguration.Builder(context, CLIENT_KEY).build()

    fun browserInfo(): BrowserInfo =
        BrowserInfo(System.getProperty("http.agent").orEmpty(), ACCEPT_HEADER)
}
