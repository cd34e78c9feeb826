/*
 * Enumerates ad types and maps each to a Service, to its opposite side and to the AdServiceType of
 * the same name. It has all of AdServiceType's constants except DOMESTIC_HELPER, so
 * toAdServiceType never returns DOMESTIC_HELPER.
 */
package com.garveno.backendlibrary.models.enums

enum class AdType {
    SITTER, PET_SITTER, CARER, TEACHER, HOUSEKEEPER, PARENT, PARENTS, HOUSE, SENIOR, STUDENT, PET_OWNER, UNKNOWN;

    /**
     * Uses the same grouping as AdServiceType.getAssociatedService; only UNKNOWN falls to else.
     */
    fun getAssociatedService(): Service {
        return when (this) {
            SITTER, PARENT, PARENTS -> Service.CHILDCARE
            PET_SITTER, PET_OWNER -> Service.PETCARE
            STUDENT, TEACHER -> Service.TUTORING
            CARER, SENIOR -> Service.ELDERLYCARE
            HOUSEKEEPER, HOUSE -> Service.HOUSEKEEPING
            else -> Service.UNKNOWN
        }
    }

    /**
     * Not its own inverse for PARENTS: PARENTS gives SITTER, which gives PARENT. Exhaustive with
     * no else branch.
     */
    fun getReversedSide(): AdType = when(this) {
        SITTER -> PARENT
        PARENT -> SITTER
        PARENTS -> SITTER
        PET_SITTER -> PET_OWNER
        PET_OWNER -> PET_SITTER
        STUDENT -> TEACHER
        TEACHER -> STUDENT
        CARER -> SENIOR
        SENIOR -> CARER
        HOUSEKEEPER -> HOUSE
        HOUSE -> HOUSEKEEPER
        UNKNOWN -> UNKNOWN
    }

    /**
     * One branch per constant, matched by name. A new AdType fails to compile until it gets a
     * branch here.
     */
    fun toAdServiceType(): AdServiceType = when(this) {
        SITTER -> AdServiceType.SITTER
        PARENT -> AdServiceType.PARENT
        PARENTS -> AdServiceType.PARENTS
        PET_SITTER -> AdServiceType.PET_SITTER
        PET_OWNER -> AdServiceType.PET_OWNER
        STUDENT -> AdServiceType.STUDENT
        TEACHER -> AdServiceType.TEACHER
        CARER -> AdServiceType.CARER
        SENIOR -> AdServiceType.SENIOR
        HOUSEKEEPER -> AdServiceType.HOUSEKEEPER
        HOUSE -> AdServiceType.HOUSE
        UNKNOWN -> AdServiceType.UNKNOWN
    }
}
