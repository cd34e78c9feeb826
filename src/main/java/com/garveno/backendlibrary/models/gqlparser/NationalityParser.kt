package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.Nationality2
import com.garveno.backendlibrary.models.Nationality

/**
 * Parses nullable [Nationality2] into non null [Nationality] objects
 */
object NationalityParser {
    fun parse(nationality: Nationality2?): Nationality {
        // A missing nationality gives id 0 and an empty name.
        return Nationality(nationality?.id ?: 0, nationality?.name ?: "")
    }

    /**
     * Parses a nullable list of [Nationality2] into a non null list of [Nationality]
     */
    fun parseList(nationalities: List<Nationality2>?): List<Nationality> {
        // A null list gives an empty list. Otherwise there is one element per input, in the same
        // order.
        return nationalities?.map { parse(it) }?.toList() ?: emptyList()
    }

}
