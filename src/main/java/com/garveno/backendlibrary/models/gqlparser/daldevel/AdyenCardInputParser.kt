/*
 * Turns the domain card input into the generated schema input for an Adyen card request. The
 * encrypted card fields are passed through unchanged.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional
import app.schema.AdyenCardInput2
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput

object AdyenCardInputParser {

    fun serialize(input: AdyenCardInput): AdyenCardInput2 {
        return AdyenCardInput2(
            holderName = Optional.presentIfNotNull(input.holderName),
            encryptedCardNumber = input.encryptedCardNumber,
            encryptedExpiryMonth = input.encryptedExpiryMonth,
            encryptedExpiryYear = input.encryptedExpiryYear,
            encryptedSecurityCode = input.encryptedSecurityCode,
        )
    }
}
