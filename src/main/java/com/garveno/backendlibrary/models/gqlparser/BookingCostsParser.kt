/*
 * Builds a BookingCosts in which the subscription, instant-booking, garveno and tax fees each hold
 * whatever RateParser.parse returns for null.
 */
package com.garveno.backendlibrary.models.gqlparser

import payroll.model.BaseRecord
import com.garveno.backendlibrary.models.BookingCosts

object BookingCostsParser {
    fun parse(costs: BaseRecord.RecordPartC?): BookingCosts =
        BookingCosts(
            subscriptionFees = RateParser.parse(null),
            instantBookingFees = RateParser.parse(null),
            garvenoFees = RateParser.parse(null),
            taxes = RateParser.parse(null)
        )
}
