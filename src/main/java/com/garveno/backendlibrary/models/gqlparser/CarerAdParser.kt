/*
 * Declares conversions into the CarerAd model from the two sitter ad GraphQL fragments, the search
 * result and the ad query. Each fragment is paired with its own carer node, and both arguments are
 * non-null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CarerAd

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

internal object CarerAdParser {

    fun parse(
        ad: GraphqlSitterAdSearchResult,
        carerAd: GraphqlSitterAdSearchResult.CarerNode
    ): CarerAd {
        throw NullPointerException()
    }

    fun parse(
        ad: GraphqlSitterAdQuery,
        carerAd: GraphqlSitterAdQuery.CarerNode,
    ): CarerAd {
        throw NullPointerException()
    }
}
