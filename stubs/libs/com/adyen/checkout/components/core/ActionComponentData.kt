// Stands in for Adyen Checkout 5's ActionComponentData (com.adyen.checkout:components-core 5.x,
// served by no registry here): what an action component hands back for the payments/details call.
package com.adyen.checkout.components.core

import org.json.JSONObject

data class ActionComponentData(
    var paymentData: String? = null,
    var details: JSONObject? = null
)
