// Stands in for Adyen Checkout 5's RedirectConfiguration (com.adyen.checkout:redirect 5.x, served by
// no registry here).
package com.adyen.checkout.redirect

import android.content.Context
import com.adyen.checkout.components.core.internal.Configuration

class RedirectConfiguration private constructor(override val clientKey: String) : Configuration {

    class Builder(context: Context, private val clientKey: String) {
        fun build(): RedirectConfiguration = RedirectConfiguration(clientKey)
    }
}
