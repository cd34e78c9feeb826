/*
 * Maps the app's payment method enum to the GraphQL one; the mapping is visible only within this
 * module.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.ReservationPaymentMethod
import app.model.ReservationPaymentMethodEnum

internal object ReservationPaymentMethodParser {
    /**
     * The when has no else, so adding a ReservationPaymentMethod constant breaks compilation until
     * a branch for it is added here.
     */
    fun serialize(method: ReservationPaymentMethod): ReservationPaymentMethodEnum = when (method) {
        ReservationPaymentMethod.CB -> ReservationPaymentMethodEnum.CB
        ReservationPaymentMethod.SEPA -> ReservationPaymentMethodEnum.SEPA
    }
}
