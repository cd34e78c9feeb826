/*
 * Enumerates service roles and maps each role to its Service and to its counterpart role.
 */
package com.garveno.backendlibrary.models.enums

enum class AdServiceType {
    DOMESTIC_HELPER, SITTER, PET_SITTER, CARER, TEACHER, HOUSEKEEPER, PARENT, PARENTS, HOUSE, SENIOR, STUDENT, PET_OWNER, UNKNOWN;

    /**
     * Groups the roles into five services, two or three roles each. Only UNKNOWN reaches the else
     * branch, so it gets Service.UNKNOWN; for example PET_OWNER gives PETCARE.
     */
    fun getAssociatedService(): Service {
        return when (this) {
            SITTER, PARENT, PARENTS -> Service.CHILDCARE
            PET_SITTER, PET_OWNER -> Service.PETCARE
            STUDENT, TEACHER -> Service.TUTORING
            CARER, SENIOR -> Service.ELDERLYCARE
            HOUSEKEEPER, HOUSE, DOMESTIC_HELPER -> Service.HOUSEKEEPING
            else -> Service.UNKNOWN
        }
    }

    /**
     * This mapping does not undo itself for every role. PARENTS gives SITTER, and SITTER gives
     * PARENT; DOMESTIC_HELPER gives HOUSEKEEPER, and HOUSEKEEPER gives HOUSE. The when has no else
     * branch, so a new constant needs a branch here.
     */
    fun getReversedSide(): AdServiceType = when(this) {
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
        DOMESTIC_HELPER -> HOUSEKEEPER
        UNKNOWN -> UNKNOWN
    }
}
