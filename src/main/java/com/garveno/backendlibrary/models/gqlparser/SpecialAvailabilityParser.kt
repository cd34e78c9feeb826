/*
 * Converts special availability lists both ways between the nullable GraphQL-side enum and the
 * SpecialAvailability model enum. The public list overloads map each element through private
 * single-value overloads of the same name, so callers only pass or receive lists. Parsing accepts
 * a null list and unrecognised constants. Serializing uses an exhaustive when, so each model
 * constant needs its own branch.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.SpecialAvailability

object SpecialAvailabilityParser {

    /**
     * Anything outside the six named availabilities becomes UNKNOWN, including null and the
     * UNKNOWN__ marker.
     */
    private fun parse(avalability: com.garveno.backendlibrary.models.enums.SpecialAvailability?): SpecialAvailability {
        return when (avalability) {
            com.garveno.backendlibrary.models.enums.SpecialAvailability.BACK_TO_SCHOOL -> SpecialAvailability.BACK_TO_SCHOOL
            com.garveno.backendlibrary.models.enums.SpecialAvailability.BANK_DAY -> SpecialAvailability.BANK_DAY
            com.garveno.backendlibrary.models.enums.SpecialAvailability.EMERGENCY -> SpecialAvailability.EMERGENCY
            com.garveno.backendlibrary.models.enums.SpecialAvailability.END_OF_YEAR -> SpecialAvailability.END_OF_YEAR
            com.garveno.backendlibrary.models.enums.SpecialAvailability.HOLIDAY -> SpecialAvailability.HOLIDAY
            com.garveno.backendlibrary.models.enums.SpecialAvailability.NIGHT -> SpecialAvailability.NIGHT
            else -> SpecialAvailability.UNKNOWN
        }
    }

    private fun serialize(value: SpecialAvailability): com.garveno.backendlibrary.models.enums.SpecialAvailability {
        // There is no else branch, so this when must cover every model constant. Adding a constant
        // to SpecialAvailability stops compilation until it is mapped here.
        return when (value) {
            SpecialAvailability.EMERGENCY -> com.garveno.backendlibrary.models.enums.SpecialAvailability.EMERGENCY
            SpecialAvailability.HOLIDAY -> com.garveno.backendlibrary.models.enums.SpecialAvailability.HOLIDAY
            SpecialAvailability.NIGHT -> com.garveno.backendlibrary.models.enums.SpecialAvailability.NIGHT
            SpecialAvailability.END_OF_YEAR -> com.garveno.backendlibrary.models.enums.SpecialAvailability.END_OF_YEAR
            SpecialAvailability.BACK_TO_SCHOOL -> com.garveno.backendlibrary.models.enums.SpecialAvailability.BACK_TO_SCHOOL
            SpecialAvailability.BANK_DAY -> com.garveno.backendlibrary.models.enums.SpecialAvailability.BANK_DAY
            // Both unknown markers serialize to UNKNOWN__. An UNKNOWN__ value therefore parses to
            // UNKNOWN and serializes back to UNKNOWN__.
            SpecialAvailability.UNKNOWN -> com.garveno.backendlibrary.models.enums.SpecialAvailability.UNKNOWN__
            SpecialAvailability.UNKNOWN__ -> com.garveno.backendlibrary.models.enums.SpecialAvailability.UNKNOWN__
        }
    }

    fun parse(listAvailabilities: List<com.garveno.backendlibrary.models.enums.SpecialAvailability>?): List<SpecialAvailability> {
        // A null list gives an empty list, not null. Each element resolves by its element type to
        // the private single-value parse.
        return listAvailabilities?.map { parse(it) } ?: listOf()
    }

    fun serialize(values: List<SpecialAvailability>): List<com.garveno.backendlibrary.models.enums.SpecialAvailability> {
        return values.map { serialize(it) }
    }
}
