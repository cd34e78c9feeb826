// Stands in for Adyen Checkout 5's ActionComponentCallback (com.adyen.checkout:components-core 5.x,
// served by no registry here).
package com.adyen.checkout.components.core

interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)

    fun onError(componentError: ComponentError)
}
