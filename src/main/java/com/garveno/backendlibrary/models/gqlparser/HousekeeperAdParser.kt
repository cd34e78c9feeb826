/*
 * Declares two parse overloads that build a HousekeeperAd from a sitter ad query or a sitter ad
 * search result, each paired with its housekeeper details. Both throw NullPointerException without
 * reading their arguments.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.HousekeeperAd
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object HousekeeperAdParser {

  fun parse(ad: GraphqlSitterAdQuery, housekeeperAd: GraphqlSitterAdQuery.HousekeeperAdDetails): HousekeeperAd {
    // This overload always fails.
    throw NullPointerException()
  }

  fun parse(ad: GraphqlSitterAdSearchResult,
            housekeeperAd: GraphqlSitterAdSearchResult.HousekeeperAdDetails): HousekeeperAd {
    // This overload always fails.
    throw NullPointerException()
  }
}
