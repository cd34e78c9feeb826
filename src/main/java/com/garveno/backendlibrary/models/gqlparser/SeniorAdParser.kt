/*
 * Declares three overloads that build a SeniorAd from different GraphQL ad shapes; each one ends
 * by throwing NullPointerException.
 */
package com.garveno.backendlibrary.models.gqlparser

import ad.AdData
import com.garveno.backendlibrary.models.SeniorAd
import fragments.AdSummary
import org.joda.time.DateTime
import senior.GqlAdDetails
import senior.GqlSeniorAd

object SeniorAdParser {
    fun parse(ad: AdSummary, seniorAd: AdSummary.GqlSeniorAdDetail): SeniorAd {
        throw NullPointerException()
    }

    fun parse(ad: GqlAdDetails, seniorAd: GqlSeniorAd): SeniorAd {
        throw NullPointerException()
    }

    /**
     * The parser calls, DateTime.now() and the TimeSlotParser reference run first and their
     * results are discarded. Any exception they raise surfaces before the final throw.
     */
    fun parse(parentAd: AdData.GqlParentAdDetail): SeniorAd {
        AdStatusParser.parse(null)
        AdMethodParser.parse(null)
        DateTime.now()
        TimeSlotParser
        throw NullPointerException()
    }
}
