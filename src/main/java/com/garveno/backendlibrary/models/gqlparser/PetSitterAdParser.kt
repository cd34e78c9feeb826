/*
 * Builds PetSitterAd models from either a sitter ad search result or a sitter ad query result;
 * both overloads take the ad id and read availabilities from the pet sitter details'
 * searchForSomeoneElse block, leaving other fields at their defaults.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.PetSitterAd
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object PetSitterAdParser {

    fun parse(ad: GraphqlSitterAdSearchResult, petSitterAd: GraphqlSitterAdSearchResult.PetSitterDetails) = PetSitterAd(
        adId = ad.adId,
        availabilities = AvailabilityRequestParser.parse(petSitterAd.searchForSomeoneElse.availabilities)
    )

    fun parse(ad: GraphqlSitterAdQuery, petSitterAd: GraphqlSitterAdQuery.PetSitterDetails) = PetSitterAd(
        adId = ad.adId,
        availabilities = AvailabilityRequestParser.parse(petSitterAd.searchForSomeoneElse.availabilities)
    )


}
