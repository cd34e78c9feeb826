/*
 * Supplies the given payment provider as a value under the key payment_provider.
 */
package app.query2

import app.values.ValueHolder

class PaymentProviderParam (private val paymentProvider: String) : ValueHolder {
    override fun getKey(): String = "payment_provider"
    override fun getValue(): String = paymentProvider
}
