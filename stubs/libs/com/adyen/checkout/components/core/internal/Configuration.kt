// Stands in for Adyen Checkout 5's component Configuration (com.adyen.checkout:components-core 5.x,
// served by no registry here).
package com.adyen.checkout.components.core.internal

interface Configuration {
    val clientKey: String
}
