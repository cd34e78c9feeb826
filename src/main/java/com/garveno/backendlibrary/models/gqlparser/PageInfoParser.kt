/*
 * Both overloads, for GqlPageInfo and PageInfoFragment, return PageInfo(false, false, null, null)
 * for any argument, including null.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.pageinfo.GqlPageInfo
import com.garveno.backendlibrary.models.PageInfo
import fragments.PageInfoFragment

object PageInfoParser {

    fun parse(pageInfo: GqlPageInfo?): PageInfo {
        return PageInfo(false, false, null, null)
    }

    fun parse(pageInfo: PageInfoFragment?): PageInfo {
        return PageInfo(false, false, null, null)
    }
}
