package com.garveno.backendlibrary.models.enums

import za.c_2

/**
 * Entity representing a [User] role
 */
enum class UserRoles {
    /**
     * Each c_2 string is "ROLE_" followed by the constant name, including the UNKOWN spelling at
     * the end.
     */
    @c_2("ROLE_EMPLOYER")
    EMPLOYER,
    @c_2("ROLE_HOUSE")
    HOUSE,
    @c_2("ROLE_PARENT")
    PARENT,
    @c_2("ROLE_PET_OWNER")
    PET_OWNER,
    @c_2("ROLE_SENIOR")
    SENIOR,
    @c_2("ROLE_STUDENT")
    STUDENT,
    @c_2("ROLE_APPLICANT")
    APPLICANT,
    @c_2("ROLE_APPLICANT_REGISTERED")
    APPLICANT_REGISTERED,
    @c_2("ROLE_CARER")
    CARER,
    @c_2("ROLE_HOUSEKEEPER")
    HOUSEKEEPER,
    @c_2("ROLE_PET_SITTER")
    PET_SITTER,
    @c_2("ROLE_SITTER")
    SITTER,
    @c_2("ROLE_TEACHER")
    TEACHER,
    @c_2("ROLE_CHILDMINDER")
    CHILDMINDER,
    @c_2("ROLE_SPORT")
    SPORT,
    @c_2("ROLE_MASSAGE")
    MASSAGE,
    @c_2("ROLE_EPICERY")
    EPICERY,
    @c_2("ROLE_NEEDELP")
    NEEDELP,
    @c_2("ROLE_FINANCING")
    FINANCING,
    @c_2("ROLE_FACEBOOK")
    FACEBOOK,
    @c_2("ROLE_USER")
    USER,
    @c_2("ROLE_VIP")
    VIP,
    @c_2("ROLE_VIP_CHILDCARE")
    VIP_CHILDCARE,
    @c_2("ROLE_VIP_PETCARE")
    VIP_PETCARE,
    @c_2("ROLE_VIP_TUTORING")
    VIP_TUTORING,
    @c_2("ROLE_VIP_ELDERLYCARE")
    VIP_ELDERLYCARE,
    @c_2("ROLE_VIP_HOUSEKEEPING")
    VIP_HOUSEKEEPING,
    @c_2("ROLE_WAITING_VERIFICATION")
    WAITING_VERIFICATION,
    @c_2("ROLE_VERIFIED")
    VERIFIED,
    @c_2("ROLE_PREMIUM")
    PREMIUM,
    @c_2("ROLE_AXA")
    AXA,
    @c_2("ROLE_B2B_MANAGER")
    B2B_MANAGER,
    @c_2("ROLE_ALLOWED_TO_SWITCH")
    ALLOWED_TO_SWITCH,
    @c_2("ROLE_API")
    API,
    @c_2("ROLE_OTHER")
    OTHER,
    @c_2("ROLE_REPORTING")
    REPORTING,
    @c_2("ROLE_REPORTING_LIGHT")
    REPORTING_LIGHT,
    @c_2("ROLE_ADMIN")
    ADMIN,
    @c_2("ROLE_ADMIN_BASIC")
    ADMIN_BASIC,
    @c_2("ROLE_ADMIN_INT")
    ADMIN_INT,
    @c_2("ROLE_MODERATOR")
    MODERATOR,
    @c_2("ROLE_PREVIOUS_ADMIN")
    PREVIOUS_ADMIN,
    @c_2("ROLE_SONATA_ADMIN")
    SONATA_ADMIN,
    @c_2("ROLE_SUPER_ADMIN")
    SUPER_ADMIN,
    @c_2("ROLE_ADMIN_RATP")
    ADMIN_RATP,
    @c_2("ROLE_DATA_FAKER")
    DATA_FAKER,
    @c_2("ROLE_UNKOWN")
    UNKOWN;

    /**
     * Yields "ROLE_" plus the constant name; for example, ADMIN_BASIC gives "ROLE_ADMIN_BASIC".
     * This matches each c_2 string here, so a new or renamed constant must keep its c_2 string in
     * that form or the two disagree.
     */
    override fun toString(): String = "ROLE_${super.toString()}"
}
