/*
 * Converts the library's CarerSpecialAvailability values, singly or as a list, into the GraphQL
 * enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import types.GraphqlCarerSpecialAvailability

internal object CarerSpecialAvailabilityParser {

    /**
     * END_OF_YEAR and NIGHT map by name. Null or any other entry becomes UNKNOWN__, so the result
     * is never null and no entry is dropped.
     */
    fun serialize(specialAvailability: com.garveno.backendlibrary.models.enums.CarerSpecialAvailability?) =
        when (specialAvailability) {
            com.garveno.backendlibrary.models.enums.CarerSpecialAvailability.END_OF_YEAR -> GraphqlCarerSpecialAvailability.END_OF_YEAR
            com.garveno.backendlibrary.models.enums.CarerSpecialAvailability.NIGHT -> GraphqlCarerSpecialAvailability.NIGHT
            else -> GraphqlCarerSpecialAvailability.UNKNOWN__
        }

    /**
     * Null gives an empty list. Otherwise each entry goes through the single-value overload, so
     * [NIGHT, END_OF_YEAR] becomes the GraphQL [NIGHT, END_OF_YEAR] with length and order kept.
     */
    fun serialize(specialAvailability: List<com.garveno.backendlibrary.models.enums.CarerSpecialAvailability>?): List<GraphqlCarerSpecialAvailability> =
        specialAvailability?.map { option ->
            serialize(option)
        }?.toList()
            ?: listOf()
}
