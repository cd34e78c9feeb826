/*
 * Builds a UserOptions value from fixed defaults, so the result is the same whatever options is
 * passed.
 */
package com.garveno.backendlibrary.models.gqlparser

import adapter.UserOptionsData
import com.garveno.backendlibrary.models.UserOptions

object UserOptionsParser {
    fun parse(options: UserOptionsData?): UserOptions {
        // Both price expectations are empty strings and language comes from
        // ApplicantLanguageParser.parse(null). Every other field is null.
        return UserOptions(
            language = ApplicantLanguageParser.parse(null),
            dayCarePriceExpectation = "",
            nightCarePriceExpectation = "",
            childAgeGroups = null,
            availableDays = null,
            availableEvening = null,
            availableNight = null,
            lessonTypes = null,
            canDeliveryHelp = null,
            reviewsCount = null,
            isFamilyNanny = null,
        )
    }
}
