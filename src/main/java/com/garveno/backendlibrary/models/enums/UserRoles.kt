package com.garveno.backendlibrary.models.enums

import com.google.gson.annotations.SerializedName

/**
 * Entity representing a [User] role
 */
enum class UserRoles {
    /**
     * Each SerializedName string is "ROLE_" followed by the constant name, including the UNKOWN spelling at
     * the end.
     */
    @SerializedName("ROLE_EMPLOYER")
    EMPLOYER,
    @SerializedName("ROLE_HOUSE")
    HOUSE,
    @SerializedName("ROLE_PARENT")
    PARENT,
    @SerializedName("ROLE_PET_OWNER")
    PET_OWNER,
    @SerializedName("ROLE_SENIOR")
    SENIOR,
    @SerializedName("ROLE_STUDENT")
    STUDENT,
    @SerializedName("ROLE_APPLICANT")
    APPLICANT,
    @SerializedName("ROLE_APPLICANT_REGISTERED")
    APPLICANT_REGISTERED,
    @SerializedName("ROLE_CARER")
    CARER,
    @SerializedName("ROLE_HOUSEKEEPER")
    HOUSEKEEPER,
    @SerializedName("ROLE_PET_SITTER")
    PET_SITTER,
    @SerializedName("ROLE_SITTER")
    SITTER,
    @SerializedName("ROLE_TEACHER")
    TEACHER,
    @SerializedName("ROLE_CHILDMINDER")
    CHILDMINDER,
    @SerializedName("ROLE_SPORT")
    SPORT,
    @SerializedName("ROLE_MASSAGE")
    MASSAGE,
    @SerializedName("ROLE_EPICERY")
    EPICERY,
    @SerializedName("ROLE_NEEDELP")
    NEEDELP,
    @SerializedName("ROLE_FINANCING")
    FINANCING,
    @SerializedName("ROLE_FACEBOOK")
    FACEBOOK,
    @SerializedName("ROLE_USER")
    USER,
    @SerializedName("ROLE_VIP")
    VIP,
    @SerializedName("ROLE_VIP_CHILDCARE")
    VIP_CHILDCARE,
    @SerializedName("ROLE_VIP_PETCARE")
    VIP_PETCARE,
    @SerializedName("ROLE_VIP_TUTORING")
    VIP_TUTORING,
    @SerializedName("ROLE_VIP_ELDERLYCARE")
    VIP_ELDERLYCARE,
    @SerializedName("ROLE_VIP_HOUSEKEEPING")
    VIP_HOUSEKEEPING,
    @SerializedName("ROLE_WAITING_VERIFICATION")
    WAITING_VERIFICATION,
    @SerializedName("ROLE_VERIFIED")
    VERIFIED,
    @SerializedName("ROLE_PREMIUM")
    PREMIUM,
    @SerializedName("ROLE_AXA")
    AXA,
    @SerializedName("ROLE_B2B_MANAGER")
    B2B_MANAGER,
    @SerializedName("ROLE_ALLOWED_TO_SWITCH")
    ALLOWED_TO_SWITCH,
    @SerializedName("ROLE_API")
    API,
    @SerializedName("ROLE_OTHER")
    OTHER,
    @SerializedName("ROLE_REPORTING")
    REPORTING,
    @SerializedName("ROLE_REPORTING_LIGHT")
    REPORTING_LIGHT,
    @SerializedName("ROLE_ADMIN")
    ADMIN,
    @SerializedName("ROLE_ADMIN_BASIC")
    ADMIN_BASIC,
    @SerializedName("ROLE_ADMIN_INT")
    ADMIN_INT,
    @SerializedName("ROLE_MODERATOR")
    MODERATOR,
    @SerializedName("ROLE_PREVIOUS_ADMIN")
    PREVIOUS_ADMIN,
    @SerializedName("ROLE_SONATA_ADMIN")
    SONATA_ADMIN,
    @SerializedName("ROLE_SUPER_ADMIN")
    SUPER_ADMIN,
    @SerializedName("ROLE_ADMIN_RATP")
    ADMIN_RATP,
    @SerializedName("ROLE_DATA_FAKER")
    DATA_FAKER,
    @SerializedName("ROLE_UNKOWN")
    UNKOWN;

    /**
     * Yields "ROLE_" plus the constant name; for example, ADMIN_BASIC gives "ROLE_ADMIN_BASIC".
     * This matches each SerializedName string here, so a new or renamed constant must keep its SerializedName string in
     * that form or the two disagree.
     */
    override fun toString(): String = "ROLE_${super.toString()}"
}
