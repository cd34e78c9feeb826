/*
 * Turns the different ad shapes returned by the GraphQL queries (summaries, list nodes, details
 * and ad data) into EmployerAd values built on one private Parcelable class. Each parse overload
 * builds an EmployerAdImpl directly, and parseSpecific sends a list through the AdSummary
 * overload. No state is shared between calls. The only field that varies is createdAt, which is
 * read from the clock on each call.
 */
package com.garveno.backendlibrary.models.gqlparser

import android.os.Parcelable

import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.AvailabilityRequest
import com.garveno.backendlibrary.models.Discussion
import com.garveno.backendlibrary.models.EmployerAd
import com.garveno.backendlibrary.models.Interview
import com.garveno.backendlibrary.models.TimeSlot
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.Service

import fragments.AdSummary
import fragments.AdsResponse

import ads.AdData

import addetails.GqlAdDetails

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

// The ad data is not mapped yet: every parser returns an ad filled with default values.
internal object EmployerAdParser {

    /**
     * Nulls are dropped first, so the result has one entry per non-null summary: three inputs with
     * one null give two ads. The explicit cast is needed because a bare null would match all four
     * parse overloads and would not compile.
     */
    fun parseSpecific(ads: List<AdSummary?>) = ads.filterNotNull().map { parse(null as AdSummary?) }.toList()

    /**
     * Address comes from AddressParser.parse(null), so it is whatever that parser yields for no
     * data, not null. createdAt is the time of the call, so two ads built a moment apart differ in
     * that field.
     */
    fun parse(ad: AdSummary?): EmployerAd =
        EmployerAdImpl(
            id = 0,
            title = "",
            content = "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = null,
            method = null,
            timeSlots = emptyList(),
            discussions = emptyList(),
            interviews = emptyList(),
            jobApplicationCount = 0,
            applicantPendingCount = 0,
            applicantSavedCount = 0,
            availabilityRequests = emptyList(),
            user = null,
            contactedAd = emptyList()
        )

    fun parse(ad: AdsResponse.AdNode?): EmployerAd =
        EmployerAdImpl(
            id = 0,
            title = "",
            content = "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = null,
            method = null,
            timeSlots = emptyList(),
            discussions = emptyList(),
            interviews = emptyList(),
            jobApplicationCount = 0,
            applicantPendingCount = 0,
            applicantSavedCount = 0,
            availabilityRequests = emptyList(),
            user = null,
            contactedAd = emptyList()
        )

    /**
     * Unlike the other three overloads, this one leaves address null instead of asking
     * AddressParser, so callers on the detail path must handle a missing address.
     */
    fun parse(ad: GqlAdDetails?): EmployerAd =
        EmployerAdImpl(
            id = 0,
            title = "",
            content = "",
            address = null,
            createdAt = DateTime.now(),
            status = null,
            method = null,
            timeSlots = emptyList(),
            discussions = emptyList(),
            interviews = emptyList(),
            jobApplicationCount = 0,
            applicantPendingCount = 0,
            applicantSavedCount = 0,
            availabilityRequests = emptyList(),
            user = null,
            contactedAd = emptyList()
        )

    fun parse(ad: AdData?): EmployerAd =
        EmployerAdImpl(
            id = 0,
            title = "",
            content = "",
            address = AddressParser.parse(null),
            createdAt = DateTime.now(),
            status = null,
            method = null,
            timeSlots = emptyList(),
            discussions = emptyList(),
            interviews = emptyList(),
            jobApplicationCount = 0,
            applicantPendingCount = 0,
            applicantSavedCount = 0,
            availabilityRequests = emptyList(),
            user = null,
            contactedAd = emptyList()
        )

    @Parcelize
    private class EmployerAdImpl(
        override val id: Int,
        override val title: String,
        override val content: String,
        override val address: Address?,
        override val createdAt: DateTime,
        override val status: AdStatus?,
        override val method: AdMethod?,
        override val timeSlots: List<TimeSlot>,
        override val discussions: List<Discussion>,
        override val interviews: List<Interview>,
        override val jobApplicationCount: Int,
        override val applicantPendingCount: Int,
        override val applicantSavedCount: Int,
        override val availabilityRequests: List<AvailabilityRequest>,
        override val user: User?,
        override val contactedAd: List<Int>
    ) : EmployerAd(), Parcelable {
        // This is a getter outside the constructor, so Parcelize does not store it. It reads
        // UNKNOWN for every instance, including ones restored from a parcel.
        override val associatedService: Service
            get() = Service.UNKNOWN
    }
}
