/*
 * Holds raw card input as strings and checks it with PaymentValidator. validate collects every
 * failing check, not just the first. month and year split the expiration text around the slash and
 * throw when it is null.
 */
package com.garveno.backendlibrary.models.payment

import app.feature.checks.PaymentValidator
import app.feature.checks.PaymentValidator.CardBrand

class PaymentCardInfo(
    val number: String?,
    val expirationDate: String?,
    val cvc: String?
) {

    /**
     * Accepts only numbers that PaymentValidator recognises as VISA or MASTERCARD. A number with
     * no detected brand, or a null number, fails.
     */
    private fun isValidNumber(number: String?) =
        if (number == null) false else when (PaymentValidator.detectCardBrand(number)) {
            CardBrand.VISA, CardBrand.MASTERCARD -> true
            null -> false
        }

    private fun isValidExpirationDate(expirationDate: String?) =
        if (expirationDate == null) false else PaymentValidator.isExpiryValid(expirationDate)

    private fun isValidCVC(cvc: String?) =
        if (cvc == null) false else PaymentValidator.isCvvValid(cvc)

    /**
     * Takes the text before the slash, so "07/25" gives 7.
     */
    val month: Int
        get() = expirationDate?.substringBefore("/")?.toInt()
            ?: throw IllegalArgumentException("Expiration date MONTH is null")

    // The two-digit year after the slash, prefixed with the century
    val year: Int
        get() = expirationDate?.substringAfter("/")?.let { "20$it".toInt() }
            ?: throw IllegalArgumentException("Expiration date YEAR is null")

    /**
     * Runs all three checks independently. An empty result means the card passed every check.
     */
    fun validate(): List<Error> {
        val validationErrors = mutableListOf<Error>()
        if (!isValidNumber(number)) validationErrors.add(Error.INVALID_NUMBER)
        if (!isValidExpirationDate(expirationDate)) validationErrors.add(Error.INVALID_EXPIRATION_DATE)
        if (!isValidCVC(cvc)) validationErrors.add(Error.INVALID_CVC)
        return validationErrors
    }

    enum class Error {
        INVALID_NUMBER,
        INVALID_EXPIRATION_DATE,
        INVALID_CVC
    }
}
