/*
 * Translates ad types both ways between the GraphQL AdType2 enum and the app's AdType. Each
 * constant maps to its same-named twin, and UNKNOWN__ maps to UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdType2
import com.garveno.backendlibrary.models.enums.AdType

object AdTypeParser {

    /**
     * This is an exhaustive when on a non-null argument, so a new AdType2 constant will not
     * compile until it is mapped here.
     */
    fun parse(type: AdType2): AdType =
        when (type) {
            AdType2.SITTER -> AdType.SITTER
            AdType2.PET_SITTER -> AdType.PET_SITTER
            AdType2.CARER -> AdType.CARER
            AdType2.TEACHER -> AdType.TEACHER
            AdType2.HOUSEKEEPER -> AdType.HOUSEKEEPER
            AdType2.PARENT -> AdType.PARENT
            AdType2.PARENTS -> AdType.PARENTS
            AdType2.HOUSE -> AdType.HOUSE
            AdType2.SENIOR -> AdType.SENIOR
            AdType2.STUDENT -> AdType.STUDENT
            AdType2.PET_OWNER -> AdType.PET_OWNER
            AdType2.UNKNOWN__ -> AdType.UNKNOWN
        }

    /**
     * This is the inverse of parse, so keep the two in step. Unlike AdServiceType, this enum has
     * no DOMESTIC_HELPER constant.
     */
    fun serialize(adType: AdType): AdType2 =
        when (adType) {
            AdType.SITTER -> AdType2.SITTER
            AdType.PET_SITTER -> AdType2.PET_SITTER
            AdType.CARER -> AdType2.CARER
            AdType.TEACHER -> AdType2.TEACHER
            AdType.HOUSEKEEPER -> AdType2.HOUSEKEEPER
            AdType.PARENT -> AdType2.PARENT
            AdType.PARENTS -> AdType2.PARENTS
            AdType.HOUSE -> AdType2.HOUSE
            AdType.SENIOR -> AdType2.SENIOR
            AdType.STUDENT -> AdType2.STUDENT
            AdType.PET_OWNER -> AdType2.PET_OWNER
            AdType.UNKNOWN -> AdType2.UNKNOWN__
        }
}
