/*
 * Builds ParentAd models from many GraphQL result shapes: parent ad items, list items, fee,
 * emergency, instant-search and stats entries, employer profile ads, full ad details and ad
 * summaries. Each overload fills the same positional ParentAd constructor. Fields the source
 * carries go through the shared sub-parsers (AdStatusParser, AdMethodParser, TimeSlotParser,
 * AvailabilityRequestParser, DiscussionParser, ParentAdTypeParser), and the rest get fixed values
 * such as 0, "", empty lists, null or the current time. The list entry points turn a null list
 * into an empty one and map each element through the matching private overload, keeping order.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.EmployerProfile
import app.graphql.adapter.UserProfile
import types.ParentAdType2
import com.garveno.backendlibrary.models.ParentAd
import fragments.AdSummary
import adstats.AdStats
import org.joda.time.DateTime
import adlists.EmergencyAd
import adlists.FeeAd
import adlists.ListItem
import addata.AdData
import addetails.GqlAdDetails
import addetails.GqlParentDetails
import instantsearch.InstantSearchAd

object ParentAdParser {

    /**
     * Only the time slots come from the item, read from its docType by
     * TimeSlotParser.parseTimeSlots; status and method are parsed from null and both dates are the
     * time of the call.
     */
    fun parse(parentAd: AdData.ParentItem): ParentAd {
        return ParentAd(
            0,
            "",
            "",
            null,
            DateTime.now(),
            AdStatusParser.parse(null),
            AdMethodParser.parse(null),
            emptyList(),
            UserParser.parse(null as UserProfile?),
            TimeSlotParser.parseTimeSlots(parentAd.docType),
            emptyList(),
            emptyList(),
            0,
            0,
            0,
            emptyList(),
            DateTime.now(),
            DateTime.now(),
            null,
            null,
            emptyList(),
            null,
            emptyList(),
        )
    }

    private fun parse(ad: FeeAd) = ParentAd(
        0,
        "",
        "",
        null,
        DateTime.now(),
        AdStatusParser.parse(null),
        AdMethodParser.parse(null),
        emptyList(),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        null,
        emptyList(),
    )

    /**
     * Used by parseList. Takes id, creation date, status, method and GraphQL time slots from the
     * item; DateTime.parse throws IllegalArgumentException if createdAt is not an ISO date-time,
     * which aborts the whole list.
     */
    private fun parse(parentAd: ListItem): ParentAd {
        return ParentAd(
            parentAd.adId,
            "",
            "",
            null,
            DateTime.parse(parentAd.createdAt),
            AdStatusParser.parse(parentAd.state),
            AdMethodParser.parse(parentAd.ad_type),
            emptyList(),
            UserParser.parse(null as UserProfile?),
            TimeSlotParser.parseGqlTimeSlots(parentAd.gqlTimeSlots),
            emptyList(),
            emptyList(),
            0,
            0,
            0,
            emptyList(),
            DateTime.now(),
            DateTime.now(),
            null,
            null,
            emptyList(),
            null,
            emptyList(),
        )
    }

    /**
     * Only status and method come from the entry, from its state and ad_type.
     */
    private fun parse(ad: EmergencyAd) = ParentAd(
        0,
        "",
        "",
        null,
        DateTime.now(),
        AdStatusParser.parse(ad.state),
        AdMethodParser.parse(ad.ad_type),
        emptyList(),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        null,
        emptyList(),
    )

    /**
     * A null list yields an empty list; otherwise one ParentAd per entry, in input order.
     */
    fun parseEmergency(ads: List<EmergencyAd>?) = ads?.map {
        parse(it)
    }?.toList() ?: emptyList()

    fun parseFees(ads: List<FeeAd>?) = ads?.map {
        parse(it)
    }?.toList() ?: emptyList()

    /**
     * Elements arrive untyped and are cast to ListItem; any other element makes the cast throw
     * ClassCastException and the whole call fails.
     */
    fun parseList(ads: List<Any>?) = ads?.map { it as ListItem }?.map {
        parse(it)
    }?.toList() ?: emptyList()

    fun parse(ad: InstantSearchAd?) = ParentAd(
        0,
        "",
        "",
        null,
        DateTime.now(),
        AdStatusParser.parse(null),
        null,
        AvailabilityRequestParser.parseInstantSearch(null),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        null,
        emptyList(),
    )

    fun parseStats(ads: List<AdStats>?) = ads?.map {
        parse(it)
    }?.toList() ?: emptyList()

    /**
     * The type is ParentAdTypeParser.parse(null), which falls to its else branch and gives
     * ParentAdType.UNKNOWN; the twentieth argument is 0.0 here rather than null.
     */
    private fun parse(ad: AdStats) = ParentAd(
        0,
        "",
        "",
        null,
        DateTime.now(),
        AdStatusParser.parse(null),
        AdMethodParser.parse(null),
        AvailabilityRequestParser.parse(emptyList()),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        DiscussionParser.parseStats(null),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        0.0,
        emptyList(),
        ParentAdTypeParser.parse(null as ParentAdType2?),
        emptyList(),
    )


    /**
     * Keeps only ads whose type is exactly "parent", case-sensitive, before converting; a null
     * list gives an empty list.
     */
    fun parseUserDetail(list: List<EmployerProfile.Ad>?) =
        list?.filter { it.type == "parent" }?.map { parse(it) }?.toList() ?: emptyList()

    /**
     * The id falls back to 0 when the ad or its id is null; status is passed as null instead of
     * being parsed.
     */
    private fun parse(ad: EmployerProfile.Ad?) = ParentAd(
        ad?.id ?: 0,
        "",
        "",
        null,
        DateTime.now(),
        null,
        AdMethodParser.parse(ad?.method),
        emptyList(),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        null,
        emptyList(),
    )


    /**
     * Full details: id, creation date, status, method and discussions come from ad, while the
     * public and private texts, availabilities and kind come from parentAd.adPart.parentAd; a kind
     * of OCCASIONAL maps to ParentAdType.OCCASIONAL and an unmatched one to UNKNOWN. created_at
     * must be ISO or DateTime.parse throws.
     */
    fun parse(ad: GqlAdDetails, parentAd: GqlParentDetails) = ParentAd(
        ad.ad_id,
        parentAd.adPart.parentAd.public,
        parentAd.adPart.parentAd.`private`,
        null,
        DateTime.parse(ad.created_at),
        AdStatusParser.parse(ad.state),
        AdMethodParser.parse(ad.ad_type),
        AvailabilityRequestParser.parse(parentAd.adPart.parentAd.availabilities),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        DiscussionParser.parse(ad.discussions),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        ParentAdTypeParser.parse(parentAd.adPart.parentAd.kind),
        emptyList(),
    )

    /**
     * Summary form of the details overload: no texts or discussions, and availabilities and kind
     * are read straight from parentAd rather than a nested block.
     */
    fun parse(ad: AdSummary, parentAd: AdSummary.ParentDetails) = ParentAd(
        ad.adId,
        "",
        "",
        null,
        DateTime.parse(ad.createdAt),
        AdStatusParser.parse(ad.state),
        AdMethodParser.parse(ad.adMethod),
        AvailabilityRequestParser.parse(parentAd.availabilities),
        UserParser.parse(null as UserProfile?),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0,
        0,
        emptyList(),
        DateTime.now(),
        DateTime.now(),
        null,
        null,
        emptyList(),
        ParentAdTypeParser.parse(parentAd.kind),
        emptyList(),
    )

}
