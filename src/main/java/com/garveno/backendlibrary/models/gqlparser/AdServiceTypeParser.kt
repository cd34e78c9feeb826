/*
 * Translates service types both ways between the GraphQL AdServiceType2 enum and the app's
 * AdServiceType. Each constant maps to its same-named twin, and UNKNOWN__ maps to UNKNOWN. parse
 * and serialize mirror each other, so serializing a value and then parsing the result gives the
 * original value back.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdServiceType2
import com.garveno.backendlibrary.models.enums.AdServiceType

object AdServiceTypeParser {

    /**
     * The argument is non-null and the when lists every AdServiceType2 constant without an else. A
     * constant added to the generated enum therefore fails to compile until it is mapped here.
     */
    fun parse(type: AdServiceType2): AdServiceType =
        when (type) {
            AdServiceType2.SITTER -> AdServiceType.SITTER
            AdServiceType2.PET_SITTER -> AdServiceType.PET_SITTER
            AdServiceType2.CARER -> AdServiceType.CARER
            AdServiceType2.TEACHER -> AdServiceType.TEACHER
            AdServiceType2.HOUSEKEEPER -> AdServiceType.HOUSEKEEPER
            AdServiceType2.PARENT -> AdServiceType.PARENT
            AdServiceType2.PARENTS -> AdServiceType.PARENTS
            AdServiceType2.HOUSE -> AdServiceType.HOUSE
            AdServiceType2.SENIOR -> AdServiceType.SENIOR
            AdServiceType2.STUDENT -> AdServiceType.STUDENT
            AdServiceType2.PET_OWNER -> AdServiceType.PET_OWNER
            // UNKNOWN__ becomes the app's UNKNOWN, and serialize maps it back.
            AdServiceType2.UNKNOWN__ -> AdServiceType.UNKNOWN
            AdServiceType2.DOMESTIC_HELPER -> AdServiceType.DOMESTIC_HELPER
        }

    /**
     * This is also exhaustive with no else. When adding a service type, update both functions
     * together so the two directions stay symmetric.
     */
    fun serialize(adServiceType: AdServiceType): AdServiceType2 =
        when (adServiceType) {
            AdServiceType.SITTER -> AdServiceType2.SITTER
            AdServiceType.PET_SITTER -> AdServiceType2.PET_SITTER
            AdServiceType.CARER -> AdServiceType2.CARER
            AdServiceType.TEACHER -> AdServiceType2.TEACHER
            AdServiceType.HOUSEKEEPER -> AdServiceType2.HOUSEKEEPER
            AdServiceType.PARENT -> AdServiceType2.PARENT
            AdServiceType.PARENTS -> AdServiceType2.PARENTS
            AdServiceType.HOUSE -> AdServiceType2.HOUSE
            AdServiceType.SENIOR -> AdServiceType2.SENIOR
            AdServiceType.STUDENT -> AdServiceType2.STUDENT
            AdServiceType.PET_OWNER -> AdServiceType2.PET_OWNER
            AdServiceType.UNKNOWN -> AdServiceType2.UNKNOWN__
            AdServiceType.DOMESTIC_HELPER -> AdServiceType2.DOMESTIC_HELPER
        }
}
