/*
 * Maps a nullable list of GraphQL ChildData into domain Child objects, one per entry and in the
 * same order. A null list gives an empty list.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.ChildData
import com.garveno.backendlibrary.models.Child

object ChildrenParser {

    /**
     * Only age (0 when absent) and ageRange are read. Gender, additional needs and birth date are
     * always null.
     */
    private fun parse(child: ChildData?): Child {
        return Child(
            age = child?.age ?: 0,
            ageRange = AgeRangeParser.parse(child?.ageRange),
            gender = null,
            childAdditionalNeeds = null,
            birthDate = null
        )
    }

    fun parse(childs: List<ChildData>?): List<Child> {
        return childs?.map { parse(it) }?.toList() ?: emptyList()
    }

}
