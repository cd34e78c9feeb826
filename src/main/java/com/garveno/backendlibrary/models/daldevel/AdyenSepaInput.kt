/*
 * Carries an IBAN and the account owner's name, both required non-null, as SEPA input.
 */
package com.garveno.backendlibrary.models.daldevel

data class AdyenSepaInput(
    val iban: String,
    val ownerName: String
)
