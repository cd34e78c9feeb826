/*
 * Declares the overloads that would turn sitter-ad GraphQL results into a TeacherAd, one from a
 * search result and one from a query, each with its teacher extra. Neither returns a TeacherAd to
 * its caller.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.TeacherAd
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object TeacherAdParser {

    // Always throws.
    fun parse(ad: GraphqlSitterAdSearchResult, teacherAd: GraphqlSitterAdSearchResult.TeacherAdExtra): TeacherAd {
        throw NullPointerException()
    }

    // Always throws.
    fun parse(ad: GraphqlSitterAdQuery, teacherAd: GraphqlSitterAdQuery.TeacherAdDetail): TeacherAd {
        throw NullPointerException()
    }

}
