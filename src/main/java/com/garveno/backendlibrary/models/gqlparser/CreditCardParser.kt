/*
 * Converts GraphQL credit card data into the domain CreditCard.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.CreditCard2
import app.graphql.userAccount.CreditCardData
import com.garveno.backendlibrary.models.CreditCard

object CreditCardParser {
    /**
     * A null alias becomes an empty paymentProcessorOptionId. ccCode and lastDigits are always
     * null, validity is mapped by CardValidityParser, and the other fields are copied as they are.
     */
    fun parse(creditCard: CreditCard2): CreditCard {
        return CreditCard(
            paymentProcessorOptionId = creditCard.alias ?: "",
            expiryDate = creditCard.expirationDate,
            ccCode = null,
            cardType = creditCard.cardType,
            lastDigits = null,
            active = creditCard.active,
            currency = creditCard.currency,
            cardValidity = CardValidityParser.parse(creditCard.validity)
        )
    }

    fun parse(creditCard: CreditCardData): CreditCard {
        throw NullPointerException()
    }
}
