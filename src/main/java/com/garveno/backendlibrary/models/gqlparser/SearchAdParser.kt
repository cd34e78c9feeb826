/*
 * Turns GraphQL search-ad edges into cursor elements of SearchAd. The public list method
 * dispatches each element to the private edge overload.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.SearchAd
import search.GqlSearchAd
import search.GqlSearchAdEdge

object SearchAdParser {
    private fun parse(searchAd: GqlSearchAdEdge): CursorElement<SearchAd> = throw NullPointerException()

    private fun parse(searchAd: GqlSearchAd?): SearchAd = SearchAd(null, null)

    /**
     * Null or empty input returns an empty list without reaching either private overload. Any
     * element reaches the edge overload, which throws NullPointerException.
     */
    fun parse(values: List<GqlSearchAdEdge>?): List<CursorElement<SearchAd>> {
        return values?.map { parse(it) }?.toList() ?: listOf()
    }
}
