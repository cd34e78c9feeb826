package addetails

import app.model.PetCareAdType2
import fragments.GraphqlAvailabilityRequest

/**
 * Generated type of the other schema version: the pet-owner part of an ad's details, with the
 * fields the parsers read. The two application dates are ISO dates.
 */
data class GqlPetOwnerDetails(
    val adPart: AdPart
) {
    data class AdPart(
        val petOwnerAd: PetOwnerAd
    )

    data class PetOwnerAd(
        val kind: PetCareAdType2?,
        val availabilities: List<GraphqlAvailabilityRequest>?,
        val publicApplicationUpdatedAt: String?,
        val privateApplicationUpdatedAt: String?
    )
}
