/*
 * Builds a LessonCategory whose category is "" whatever argument is passed, null included.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.LessonCategory
import fragments.GraphqlSitterAdQuery

internal object LessonCategoryParser {
    fun parse(category: GraphqlSitterAdQuery.Category?) =
        LessonCategory(category = "")
}
