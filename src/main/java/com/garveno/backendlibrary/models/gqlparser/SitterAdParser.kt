/*
 * Turns GraphQL sitter ad data into SitterAd values. Only the list overload returns ads: it maps
 * each element through the private builder, whose result does not depend on its input. The two
 * overloads that take a query or search-result pair throw NullPointerException on every call.
 */
package com.garveno.backendlibrary.models.gqlparser

import sitter.GraphqlSitterAd
import sitter.GraphqlSitterCosts
import com.garveno.backendlibrary.models.SitterAd
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult
import org.joda.time.DateTime

internal object SitterAdParser {

    fun parse(ad: GraphqlSitterAdQuery, sitterAd: GraphqlSitterAdQuery.GraphqlSitterAdData): SitterAd {
        throw NullPointerException()
    }

    fun parse(ad: GraphqlSitterAdSearchResult, sitterAd: GraphqlSitterAdSearchResult.GraphqlSitterAdSearchData): SitterAd {
        throw NullPointerException()
    }

    // Builds a placeholder ad with empty values; the given ad is not read.
    private fun parse(sitterAd: GraphqlSitterAd): SitterAd {
        return SitterAd(
            id = 0,
            slug = "",
            title = "",
            isInCountrySitter = null,
            experienceSince = DateTime.now(),
            commitment = null,
            biography = null,
            locations = listOf(),
            ad = null,
            applicant = ApplicantParser.parse(null as GraphqlSitterAdSearchResult.SitterUser?),
            skills = listOf(),
            experienceAmount = ExperienceAmount.UNKNOWN,
            availability = listOf(),
            specialAvailability = listOf(),
            langSkill = listOf(),
            credibilityBadge = null,
            costs = SitterCostsParser.parse(null as GraphqlSitterCosts?)
        )
    }

    fun parse(list: List<GraphqlSitterAd>?): List<SitterAd> {
        // A null list gives an empty list. With a non-empty list, every element yields an ad with
        // id 0, an empty slug and title, and experienceSince set to the time of the call.
        return list?.map { parse(sitterAd = it!!) }?.toList() ?: listOf()
    }
}
