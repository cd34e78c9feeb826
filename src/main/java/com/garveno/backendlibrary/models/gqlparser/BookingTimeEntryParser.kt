/*
 * Builds BookingTimeEntry models from several time entry response types, one at a time or in
 * lists. List functions return an empty list for null input and otherwise map each element through
 * the single-item overload chosen by its element type. The builders that return a value set zero
 * durations, null correction fields, the status from TimeEntryStatusParser given null, and
 * dateTime from DateTime.now().
 */
package com.garveno.backendlibrary.models.gqlparser

import app.response.ResponseModel

import bookings.TimeEntryNode

import details.SpecificTimeEntry
import details.TimeEntryData

import com.garveno.backendlibrary.models.BookingTimeEntry

import payroll.model.BaseRecord

import org.joda.time.DateTime

internal object BookingTimeEntryParser {

    /**
     * Used by the ResponseModel list overload. Unlike the TimeEntryData overload, it attaches a
     * BookingRequest built by the BaseRecord overload of BookingRequestParser.
     */
    private fun parse(timeEntry: ResponseModel?): BookingTimeEntry {
        return BookingTimeEntry(
            correctionText = null,
            correctionStatus = null,
            durationInHour = 0.0,
            durationForEmployer = 0.0,
            status = TimeEntryStatusParser.parse(null),
            dateTime = DateTime.now(),
            bookingRequest = BookingRequestParser.parse(null as BaseRecord?),
        )
    }

    private fun parseSpecific(bookingTimeEntry: SpecificTimeEntry?): BookingTimeEntry {
        throw NullPointerException()
    }

    fun parseList(timeEntries: List<TimeEntryNode>?): List<BookingTimeEntry> =
        timeEntries?.map { bookingRequest -> parse(bookingRequest) }?.toList()
            ?: emptyList()

    fun parseSpecific(timeEntries: List<SpecificTimeEntry>?): List<BookingTimeEntry> =
        timeEntries?.map { timeEntry -> parseSpecific(timeEntry) }?.toList()
            ?: emptyList()

    /**
     * Sets bookingRequest to null, whereas the ResponseModel builder fills it in. dateTime is read
     * at call time, so entries built in one pass can differ by milliseconds.
     */
    fun parse(timeEntry: TimeEntryData?) = BookingTimeEntry(
        correctionText = null,
        correctionStatus = null,
        durationInHour = 0.0,
        durationForEmployer = 0.0,
        status = TimeEntryStatusParser.parse(null),
        dateTime = DateTime.now(),
        bookingRequest = null
    )

    /**
     * A null list gives an empty list. The ResponseModel element type sends each item to the
     * private builder above, keeping length and order.
     */
    fun parse(timeEntries: List<ResponseModel>?): List<BookingTimeEntry> =
        timeEntries?.map { timeEntry -> parse(timeEntry) }?.toList()
            ?: emptyList()

    private fun parse(timeEntry: TimeEntryNode?): BookingTimeEntry {
        throw NullPointerException()
    }
}
