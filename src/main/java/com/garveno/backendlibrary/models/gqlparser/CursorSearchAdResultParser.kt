/*
 * Builds a CursorSearchAdResult from page info and ads, each produced by a sibling parser called
 * with null. The SearchAdsData argument is not read.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorSearchAdResult
import search.PageInfoData
import search.SearchAdsData

object CursorSearchAdResultParser {

    fun parse(ads: SearchAdsData?): CursorSearchAdResult {
        return CursorSearchAdResult(
            PageInfoParser.parse(null as PageInfoData?),
                    SearchAdParser.parse(null)
        )
    }


}
