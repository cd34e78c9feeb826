package addetails

import app.model.ParentAdType2
import fragments.GraphqlAvailabilityRequest

/**
 * Generated type of the other schema version: the parent part of an ad's details, with the fields
 * the parsers read.
 */
data class GqlParentDetails(
    val adPart: AdPart
) {
    data class AdPart(
        val parentAd: ParentAd
    )

    data class ParentAd(
        val `public`: String,
        val `private`: String,
        val availabilities: List<GraphqlAvailabilityRequest>?,
        val kind: ParentAdType2?
    )
}
