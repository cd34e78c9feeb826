/*
 * Turns several generated employment result types into the shared Employment model. Public list
 * entry points map each element through a private per-type parse overload and turn a null list
 * into an empty one. The EmploymentRecord? overload is the only public single-item entry point.
 * Every per-type overload builds Employment positionally from other gqlparser objects called with
 * null or empty input, and passes false as the fourth argument. No state is kept between calls.
 */
package com.garveno.backendlibrary.models.gqlparser

import employment.DiscussionDetails
import employment.DiscussionFragment
import employment.EmploymentDetails
import employment.EmploymentDetails2
import employment.EmploymentSummary
import employment.UserDetails
import employment.UserFragment

import employmentrecord.ApplicantFragment
import employmentrecord.EmploymentRecord
import employmentrecord.UserRecord

import phoneemployment.PhoneApplicant
import phoneemployment.PhoneEmployment

import com.garveno.backendlibrary.models.BookingTimeEntry
import com.garveno.backendlibrary.models.Employment
import com.garveno.backendlibrary.models.Payment
import com.garveno.backendlibrary.models.User

import app.model.ServiceType

object EmploymentParser {
    /**
     * A null list gives an empty list; a non-null list is mapped element by element and then
     * copied by toList.
     */
    fun parseEmployments(employments: List<EmploymentSummary>?): List<Employment> {
        return employments?.map(::parse)?.toList() ?: emptyList()
    }

    fun parseEmploymentsOnly(employments: List<EmploymentDetails>?): List<Employment> {
        return employments?.map(::parse)?.toList() ?: emptyList()
    }

    fun parsePhoneEmployments(employments: List<PhoneEmployment>?): List<Employment> {
        return employments?.map(::parse)?.toList() ?: emptyList()
    }

    private fun parse(employment: EmploymentSummary): Employment {
        // The cast selects the ApplicantProfile overload. ApplicantParser also has PhoneApplicant?
        // and ApplicantFragment? overloads, so an uncast null would be ambiguous.
        val applicant = ApplicantParser.parse(applicant = null as app.graphql.adapter.ApplicantProfile?)
        val user: User? = null
        val payments : List<Payment> = emptyList()
        // Arguments are positional: applicant, user, booking time entries, false, discussion,
        // payments, invoice, service, booking connection and booking-request connection. This
        // overload passes null for the user, discussion and invoice slots.
        return Employment(
            applicant,
            user,
            emptyList(),
            false,
            null,
            payments,
            null,
            ServiceParser.parse(null as ServiceType?),
            BookingConnectionParser.parse(null),
            BookingRequestConnectionParser.parse(null)
        )
    }

    private fun parse(employment: EmploymentDetails): Employment {
        val applicant = ApplicantParser.parse(null, null, emptyList())
        // UserParser has UserFragment?, UserDetails? and UserRecord? overloads, so each null
        // passed to it is cast to pick one.
        val user = UserParser.parse(null as UserFragment?)
        val bookingTimeEntries : List<BookingTimeEntry> = emptyList()
        val discussion = DiscussionParser.parse(null as DiscussionDetails?)
        val invoice = InvoiceParser.parse(null)
        val payments : List<Payment> = PaymentParser.parse(emptyList())
        return Employment(
            applicant,
            user,
            bookingTimeEntries,
            false,
            discussion,
            payments,
            invoice,
            ServiceParser.parse(null as ServiceType?),
            BookingConnectionParser.parse(null),
            BookingRequestConnectionParser.parse(null)
        )
    }

    /**
     * This overload differs from the EmploymentDetails one in several calls:
     * ApplicantParser.parseSpecific, the UserDetails and DiscussionFragment overloads,
     * BookingTimeEntryParser.parseList, and the parseSpecific variants of both connection parsers.
     */
    private fun parse(employment: EmploymentDetails2): Employment {
        val applicant = ApplicantParser.parseSpecific(null, null, emptyList())
        val user = UserParser.parse(null as UserDetails?)
        val bookingTimeEntries = BookingTimeEntryParser.parseList(null)
        val discussion = DiscussionParser.parse(null as DiscussionFragment?)
        val invoice = InvoiceParser.parse(null)
        val payments : List<Payment> = PaymentParser.parse(emptyList())
        return Employment(
            applicant,
            user,
            bookingTimeEntries,
            false,
            discussion,
            payments,
            invoice,
            ServiceParser.parse(null as ServiceType?),
            BookingConnectionParser.parseSpecific(null),
            BookingRequestConnectionParser.parseSpecific(null)
        )
    }

    /**
     * Accepts a null record. Unlike the two details overloads, it passes null for the invoice slot
     * instead of calling InvoiceParser.
     */
    fun parse(employment: EmploymentRecord?): Employment {
        val applicant = ApplicantParser.parse(null as ApplicantFragment?)
        val user = UserParser.parse(null as UserRecord?)
        val bookingTimeEntries : List<BookingTimeEntry> = BookingTimeEntryParser.parseSpecific(null)
        val discussion = DiscussionParser.parse(null as DiscussionFragment?)
        val payments : List<Payment> = PaymentParser.parse(emptyList())
        return Employment(
            applicant,
            user,
            bookingTimeEntries,
            false,
            discussion,
            payments,
            null,
            ServiceParser.parse(null as ServiceType?),
            BookingConnectionParser.parse(null),
            BookingRequestConnectionParser.parse(null)
        )
    }

    /**
     * The user, discussion and invoice slots are null here.
     */
    private fun parse(employment: PhoneEmployment): Employment {
        val applicant = ApplicantParser.parse(null as PhoneApplicant?)
        val bookingTimeEntries : List<BookingTimeEntry> = emptyList()
        val payments : List<Payment> = emptyList()
        return Employment(
            applicant,
            null,
            bookingTimeEntries,
            false,
            null,
            payments,
            null,
            ServiceParser.parse(null as ServiceType?),
            BookingConnectionParser.parse(null),
            BookingRequestConnectionParser.parse(null)
        )
    }

    /**
     * This is the only public route to the private EmploymentDetails2 overload; the method
     * reference resolves to it from the list's element type.
     */
    fun parse(employments: List<EmploymentDetails2>?): List<Employment> {
        return (employments?.map(EmploymentParser::parse)?.toList() ?: emptyList())
    }
}
