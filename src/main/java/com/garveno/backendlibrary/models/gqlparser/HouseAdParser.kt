/*
 * Declares three parse overloads that build a HouseAd, one for each source: AdData.ParentAd,
 * AdSummary with its HouseAd, and GqlAdDetails with GqlHouseAd. Each overload ends by throwing
 * NullPointerException.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.HouseAd
import fragments.AdSummary
import org.joda.time.DateTime
import adquery.AdData
import queries.GqlAdDetails
import queries.GqlHouseAd

object HouseAdParser {

  fun parse(parentAd: AdData.ParentAd): HouseAd {
    // These three calls run before the throw, and their results are discarded.
    AdStatusParser.parse(null)
    AdMethodParser.parse(null)
    DateTime.now()
    // This overload always fails.
    throw NullPointerException()
  }

  fun parse(ad: AdSummary, houseAd: AdSummary.HouseAd): HouseAd {
    // This overload always fails.
    throw NullPointerException()
  }

  fun parse(ad: GqlAdDetails, houseAd: GqlHouseAd): HouseAd {
    // This overload always fails.
    throw NullPointerException()

  }

}
