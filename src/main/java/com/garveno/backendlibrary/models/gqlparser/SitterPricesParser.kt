/*
 * Converts the app's reservation price types to the GraphQL enum, offered only in list form.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.ReservationPricesTypeEnum
import com.garveno.backendlibrary.models.enums.ReservationPriceType

internal object SitterPricesParser {
    private fun serialize(value: ReservationPriceType): ReservationPricesTypeEnum {
        // The when has no else, so adding a ReservationPriceType constant stops compilation until
        // it is mapped here. UNKNOWN goes to UNKNOWN__.
        return when (value) {
            ReservationPriceType.CHILDMINDER-> ReservationPricesTypeEnum.CHILDMINDER
            ReservationPriceType.PUNCTUAL -> ReservationPricesTypeEnum.PUNCTUAL
            ReservationPriceType.REGULAR -> ReservationPricesTypeEnum.REGULAR
            ReservationPriceType.UNKNOWN -> ReservationPricesTypeEnum.UNKNOWN__
        }
    }

    fun serialize(values: List<ReservationPriceType>): List<ReservationPricesTypeEnum> {
        // Order is kept, and an empty list returns an empty list.
        return values.map { serialize(it) }.toList()
    }
}
