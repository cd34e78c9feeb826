// Stands in for Adyen Checkout 5's ComponentError (com.adyen.checkout:components-core 5.x, served
// by no registry here).
package com.adyen.checkout.components.core

class ComponentError(val exception: Exception) {
    val errorMessage: String
        get() = exception.message.orEmpty()
}
