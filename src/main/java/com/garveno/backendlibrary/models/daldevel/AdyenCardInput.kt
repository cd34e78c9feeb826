/*
 * Holds a cardholder name and the card number, expiry month and year, and security code as
 * encrypted strings.
 */
package com.garveno.backendlibrary.models.daldevel

data class AdyenCardInput(
    val holderName: String?,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String
)
