/*
 * Produces a ReservationPromoCode from a GraphQL promo code, filling every field with fixed values
 * or the current time.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Company
import com.garveno.backendlibrary.models.ReservationPromoCode
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime
import promocode.GqlPromoCode

object ReservationPromoCodeParser {
    /**
     * The casts select the list overloads of ServiceParser and CompanyParser. The two
     * DateTime.now() calls are made separately, so their values can differ.
     */
    fun parse(code: GqlPromoCode?): ReservationPromoCode {
        // Placeholder values; the given code is not read.
        return ReservationPromoCode(
                0,
                "",
                DateTime.now()!!,
                DateTime.now()!!,
                null,
                null,
                0,
                ServiceParser.parse(null as List<Service>?),
                CompanyParser.parse(null as List<Company>?)
        )
    }
}
