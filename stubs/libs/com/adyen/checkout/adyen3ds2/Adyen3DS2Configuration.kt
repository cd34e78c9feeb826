// Stands in for Adyen Checkout 5's Adyen3DS2Configuration (com.adyen.checkout:adyen3ds2 5.x, served
// by no registry here).
package com.adyen.checkout.adyen3ds2

import android.content.Context
import com.adyen.checkout.components.core.internal.Configuration

class Adyen3DS2Configuration private constructor(override val clientKey: String) : Configuration {

    class Builder(context: Context, private val clientKey: String) {
        fun build(): Adyen3DS2Configuration = Adyen3DS2Configuration(clientKey)
    }
}
