/*
 * Copies the IBAN and owner name of a domain SEPA input into the generated schema input for the
 * request.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.AdyenSepaInput2
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput

object AdyenSepaInputParser {

    fun serialize(input: AdyenSepaInput): AdyenSepaInput2 {
        return AdyenSepaInput2(
            iban = input.iban,
            ownerName = input.ownerName,
        )
    }
}
