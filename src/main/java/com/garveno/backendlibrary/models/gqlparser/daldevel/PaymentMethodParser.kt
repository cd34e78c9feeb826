/*
 * Resolves a payment method union into a card or SEPA PaymentMethod for three generated source
 * types: the charge fragment, the payment methods fragment and the expense fragment. The three
 * overloads share the same logic and differ only in parameter type, so any change to the mapping
 * must be repeated in each. Card is taken when present, then SEPA; null input or neither kind
 * gives null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ChargeFragment
import app.expense.adapters.ExpenseFragment
import app.payment.PaymentMethodsFragment

import com.garveno.backendlibrary.models.daldevel.PaymentMethod

object PaymentMethodParser {
    fun parse(method: ChargeFragment.PaymentMethod2?): PaymentMethod? {
        val paymentMethodCard = method?.onPaymentMethodCard?.paymentMethodCardFragment
        val paymentMethodSepa = method?.onPaymentMethodSEPA?.paymentMethodSEPAFragment
        // Card is checked before SEPA, so an object carrying both inline fragments becomes a card.
        return when {
            paymentMethodCard != null -> PaymentMethodCardParser.parse(paymentMethodCard)
            paymentMethodSepa != null -> PaymentMethodSEPAParser.parse(paymentMethodSepa)
            else -> null
        }
    }

    fun parse(paymentMethodsFragment: PaymentMethodsFragment?): PaymentMethod? {
        val paymentMethodCard = paymentMethodsFragment?.onPaymentMethodCard?.paymentMethodCardFragment
        val paymentMethodSepa = paymentMethodsFragment?.onPaymentMethodSEPA?.paymentMethodSEPAFragment
        return when {
            paymentMethodCard != null -> PaymentMethodCardParser.parse(paymentMethodCard)
            paymentMethodSepa != null -> PaymentMethodSEPAParser.parse(paymentMethodSepa)
            else -> null
        }
    }

    fun parse(paymentMethod: ExpenseFragment.PaymentMethod2?): PaymentMethod? {
        val paymentMethodCard = paymentMethod?.onPaymentMethodCard?.paymentMethodCardFragment
        val paymentMethodSepa = paymentMethod?.onPaymentMethodSEPA?.paymentMethodSEPAFragment
        return when {
            paymentMethodCard != null -> PaymentMethodCardParser.parse(paymentMethodCard)
            paymentMethodSepa != null -> PaymentMethodSEPAParser.parse(paymentMethodSepa)
            else -> null
        }
    }
}
