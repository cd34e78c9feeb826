/*
 * Converts between the GraphQL NumberOfRevenues2 enum and the library's NumberOfRevenues in both
 * directions, mapping SINGLE and COUPLE one-to-one.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.NumberOfRevenues2
import com.garveno.backendlibrary.models.enums.NumberOfRevenues

/**
 * Parses nullable GraphQl enum [NumberOfRevenues2] and non null [NumberOfRevenues] objects
 */
object NumberOfRevenuesParser {
    fun parse(value: NumberOfRevenues2?): NumberOfRevenues {
        // A null value falls into else and becomes UNKNOWN.
        return when(value) {
            NumberOfRevenues2.SINGLE -> NumberOfRevenues.SINGLE
            NumberOfRevenues2.COUPLE -> NumberOfRevenues.COUPLE
            else -> NumberOfRevenues.UNKNOWN
        }
    }

    /**
     * Maps the other way for GraphQL input: any value besides SINGLE and COUPLE, such as UNKNOWN,
     * becomes UNKNOWN__, so an unknown value stays unknown after a round trip.
     */
    fun serialize(value: NumberOfRevenues): NumberOfRevenues2 {
        return when(value) {
            NumberOfRevenues.SINGLE -> NumberOfRevenues2.SINGLE
            NumberOfRevenues.COUPLE -> NumberOfRevenues2.COUPLE
            else -> NumberOfRevenues2.UNKNOWN__
        }
    }
}
