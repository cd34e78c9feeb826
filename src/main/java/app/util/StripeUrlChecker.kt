package app.util

import android.net.Uri

object StripeUrlChecker {

    @Suppress("UseKtx")
    fun isStripeUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val isHttps = uri.scheme == "https"
        val host = uri.host
        // Accepts the bare host or any subdomain. The leading dot rejects hosts such as
        // "notstripe.com", and a null host fails.
        val isStripe = host == "stripe.com" || host?.endsWith(".stripe.com") == true
        return isHttps && isStripe
    }
}
