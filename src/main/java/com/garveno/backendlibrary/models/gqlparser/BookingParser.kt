/*
 * Creates Booking models for two GraphQL booking shapes; both overloads pass 0 as the first
 * argument and use the status BookingStatusParser returns for null.
 */
package com.garveno.backendlibrary.models.gqlparser

import bookingdetail.BookingDetail
import payroll.model.BaseRecord
import com.garveno.backendlibrary.models.Booking

object BookingParser {
    fun parse(booking: BookingDetail?): Booking =
        Booking(
            0,
            BookingStatusParser.parse(null)
        )
    fun parse(booking: BaseRecord.RecordPartB?): Booking =
        Booking(
            0,
            BookingStatusParser.parse(null)
        )
}
