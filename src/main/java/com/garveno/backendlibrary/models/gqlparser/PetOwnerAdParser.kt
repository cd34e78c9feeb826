/*
 * Builds PetOwnerAd models from three GraphQL shapes, using named arguments so every parameter
 * left out keeps its PetOwnerAd default. Dates go through Joda's DateTime.parse, which throws on
 * text not in ISO form, and kinds, statuses, methods and availabilities go through the shared
 * sub-parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Discussion
import com.garveno.backendlibrary.models.ParentAd
import com.garveno.backendlibrary.models.PetOwnerAd
import fragments.AdSummary
import addata.AdData
import addetails.GqlAdDetails
import addetails.GqlPetOwnerDetails
import org.joda.time.DateTime

object PetOwnerAdParser {

    /**
     * Only availabilities come from the item, read from its docType; status and method are parsed
     * from null and createdAt is the time of the call.
     */
    fun parse(parentAd: AdData.PetOwnerItem): PetOwnerAd {
        return PetOwnerAd(
            status = AdStatusParser.parse(null),
            method = AdMethodParser.parse(null),
            createdAt = DateTime.now(),
            availabilities = TimeSlotParser.parseTimeSlots(parentAd.docType)
        )
    }

    /**
     * Application timestamps are read through ParentAd.getUpdatedDateTimeFromString; both
     * created_at and updated_at must parse or the call throws.
     */
    fun parse(ad: GqlAdDetails, petOwnerAd: GqlPetOwnerDetails) = PetOwnerAd(
        adId = ad.ad_id,
        status = AdStatusParser.parse(ad.state),
        method = AdMethodParser.parse(ad.ad_type),
        createdAt = DateTime.parse(ad.created_at),
        updatedAt = DateTime.parse(ad.updated_at),
        petAdType = PetCareAdTypeParser.parse(petOwnerAd.adPart.petOwnerAd.kind),
        availabilities = AvailabilityRequestParser.parse(petOwnerAd.adPart.petOwnerAd.availabilities),
        publicApplication = ad.isPublicApplication,
        publicApplicationUpdatedAt = ParentAd.getUpdatedDateTimeFromString(petOwnerAd.adPart.petOwnerAd.publicApplicationUpdatedAt),
        privateApplication = ad.isPrivateApplication,
        privateApplicationUpdatedAt = ParentAd.getUpdatedDateTimeFromString(petOwnerAd.adPart.petOwnerAd.privateApplicationUpdatedAt),
        discussions = ad.discussions.map {
            // Each discussion is keyed by its sitterAvailableAdId; hasArchived becomes false when
            // the server sends null, and a missing lastMessageBy passes a null user type to
            // UserTypeParser.
            Discussion(
                id = it.sitterAvailableAdId,
                lastMessageAt = DateTime.parse(it.lastMessageAt),
                lastMessageByUserType = UserTypeParser.parse(it.lastMessageBy?.userType),
                unreadMessageCountForEmployer = it.unreadMessageCountForEmployer,
                unreadMessageCountForSitter = it.unreadMessageCountForSitter,
                hasArchived = it.hasArchived ?: false,
                userStatus = DiscussionStatusParser.parse(it.discussionStatus)
            )
        }
    )

    /**
     * Summary form: no application flags, timestamps or discussions are read, so those keep their
     * defaults.
     */
    fun parse(ad: AdSummary,
              petOwnerAd: AdSummary.PetOwnerDetails) = PetOwnerAd(
        adId = ad.adId,
        status = AdStatusParser.parse(ad.state),
        method = AdMethodParser.parse(ad.adMethod),
        createdAt = DateTime.parse(ad.createdAt),
        updatedAt = DateTime.parse(ad.updatedAt),
        petAdType = PetCareAdTypeParser.parse(petOwnerAd.kind),
        availabilities = AvailabilityRequestParser.parse(petOwnerAd.availabilities)
    )
}
