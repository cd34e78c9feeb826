/*
 * Builds the BookingRequest model from several booking request shapes by handing each field to a
 * dedicated parser, and turns lists of records or edges into lists of models. The list functions
 * return an empty list for null input and otherwise map each element, in order, through the
 * single-item overload that matches its type. Overloads are chosen by the static type of the
 * argument, so casts such as null as AdSummary? decide which nested parser overload runs.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.BookingRequest
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.enums.BookingRequestStatus

import connection.ApplicantAdItem
import connection.BookingRequestEdge
import connection.BookingRequestItem
import connection.EmployerAdItem

import details.BookingRequestData

import fragments.AdSummary

import records.SpecificBookingRequestRecord

import payroll.model.BaseRecord

import app.model.ServiceType

internal object BookingRequestParser {

    /**
     * Private, and called only by the edge overload below.
     */
    private fun parse(bookingRequest: BookingRequestItem?) = BookingRequest(
        need = EmployerNeedParser.parse(null),
        status = BookingRequestStatusParser.parse(null),
        employerAd = EmployerAdParser.parse(null as EmployerAdItem?),
        applicantAd = ApplicantAdParser.parse(null as ApplicantAdItem?),
        service = ServiceParser.parse(null as ServiceType?),
        costs = BookingCostsParser.parse(null),
    )

    /**
     * Unlike the other overloads, this one sets status to BookingRequestStatus.UNKNOWN directly
     * instead of going through BookingRequestStatusParser.
     */
    fun parse(bookingRequest: BookingRequestData?) = BookingRequest(
        need = EmployerNeedParser.parse(null),
        status = BookingRequestStatus.UNKNOWN,
        employerAd = EmployerAdParser.parse(null as AdSummary?),
        applicantAd = ApplicantAdParser.parse(null as BaseRecord.ApplicantAdNode?),
        service = ServiceParser.parse(null as ServiceType?),
        costs = BookingCostsParser.parse(null),
    )

    /**
     * This overload and the SpecificBookingRequestRecord one also fill booking through
     * BookingParser, which the other two overloads do not set.
     */
    fun parse(bookingRequest: BaseRecord?) = BookingRequest(
        need = EmployerNeedParser.parse(null),
        status = BookingRequestStatusParser.parse(null),
        employerAd = EmployerAdParser.parse(null as AdSummary?),
        applicantAd = ApplicantAdParser.parse(null as BaseRecord.ApplicantAdNode?),
        booking = BookingParser.parse(null as BaseRecord.BookingNode?),
        service = ServiceParser.parse(null as ServiceType?),
        costs = BookingCostsParser.parse(null),
    )

    fun parse(bookingRequest: SpecificBookingRequestRecord?) = BookingRequest(
        need = EmployerNeedParser.parse(null),
        status = BookingRequestStatusParser.parse(null),
        employerAd = EmployerAdParser.parse(null as AdSummary?),
        applicantAd = ApplicantAdParser.parse(null as BaseRecord.ApplicantAdNode?),
        booking = BookingParser.parse(null as BaseRecord.BookingNode?),
        service = ServiceParser.parse(null as ServiceType?),
        costs = BookingCostsParser.parse(null),
    )

    /**
     * Null input gives an empty list; otherwise each BaseRecord goes to the BaseRecord overload of
     * parse, so the output has the same length and order as the input.
     */
    fun parseList(bookingRequests: List<BaseRecord>?): List<BookingRequest> =
        bookingRequests?.map { bookingRequests -> parse(bookingRequests) }?.toList()
            ?: emptyList()

    /**
     * Wraps one edge in a CursorElement whose cursor is null and whose node comes from the private
     * BookingRequestItem overload.
     */
    private fun parse(edge: BookingRequestEdge?): CursorElement<BookingRequest> = CursorElement(
        cursor = null,
        node = parse(null as BookingRequestItem?)
    )

    /**
     * Public entry for edge lists: null yields an empty list, otherwise one CursorElement per edge
     * in input order.
     */
    fun parse(edges: List<BookingRequestEdge>?): List<CursorElement<BookingRequest>> =
        edges?.map { bookingRequestEdge -> parse(bookingRequestEdge) }?.toList()
            ?: emptyList()
}
