/*
 * Maps the GraphQL child age bracket onto the app's AgeRange; a null input or any unlisted
 * constant becomes AgeRange.UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AgeRange2
import com.garveno.backendlibrary.models.enums.AgeRange

object AgeRangeParser {

    fun parse(value: AgeRange2?): AgeRange =
        when (value) {
            AgeRange2.YOUNGER_THAN_3_YEARS_OLD -> AgeRange.YOUNGER_THAN_3_YEARS_OLD
            AgeRange2.BETWEEN_3_AND_6_YEARS_OLD -> AgeRange.BETWEEN_3_AND_6_YEARS_OLD
            AgeRange2.OLDER_THAN_6_YEARS_OLD -> AgeRange.OLDER_THAN_6_YEARS_OLD
            else -> AgeRange.UNKNOWN
        }
}
