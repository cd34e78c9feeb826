package com.garveno.backendlibrary.models.enums

/**
 * Entity representing a ReservationPaymentMethod
 * @property CB payment method with credit card
 * @property SEPA payment method with automatic withdrawal
 */
enum class ReservationPaymentMethod {
    /**
     * Unlike the other enums here, there is no UNKNOWN constant.
     */
    CB,
    SEPA
}
