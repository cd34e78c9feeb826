// Stands in for Adyen Checkout 5's actions (com.adyen.checkout:components-core 5.x, served by no
// registry here): the action a payment answer asks the app to perform.
package com.adyen.checkout.components.core.action

abstract class Action {
    abstract var type: String?
    abstract var paymentData: String?
    abstract var paymentMethodType: String?
}

data class RedirectAction(
    override var type: String? = "redirect",
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var method: String? = null,
    var url: String? = null
) : Action()

data class Threeds2Action(
    override var type: String? = "threeDS2",
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var token: String? = null,
    var subtype: String? = null
) : Action()
