/*
 * Maps each user role to a "ROLE_"-prefixed wire string for Gson through SerializedName, and makes
 * toString yield that same prefixed form. Gson reads and writes the annotation string, while name
 * and valueOf keep the bare constant name, so code must pick the form it compares against. The
 * companion adds ROLE_-named aliases that point at the existing constants, letting callers use the
 * prefixed spelling without adding enum members.
 */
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
    /**
     * Gson uses this annotation value, not toString, when it reads and writes a role; a string
     * matching no annotation reads back as null, not as UNKOWN.
     */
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
    /**
     * Only the exact string "ROLE_UNKOWN" maps here; "ROLE_UNKNOWN" does not, and toString
     * likewise gives "ROLE_UNKOWN".
     */
    @SerializedName("ROLE_UNKOWN")
    UNKOWN;

    /**
     * Yields "ROLE_" plus the constant name; for example, ADMIN_BASIC gives "ROLE_ADMIN_BASIC".
     * This matches each SerializedName string here, so a new or renamed constant must keep its SerializedName string in
     * that form or the two disagree.
     */
    override fun toString(): String = "ROLE_${super.toString()}"

    /**
     * The ROLE_ spellings the GraphQL parser uses name the same constants, since each constant
     * already stands for its ROLE_ string; UNKNOWN__ is the unknown role, UNKOWN.
     */
    companion object {
        /**
         * Each alias holds the same instance as its constant, so ROLE_ADMIN === ADMIN. The aliases
         * add no entries to values(), and valueOf("ROLE_ADMIN") still throws because entry names
         * lack the prefix. As plain vals they are reached from Java through Companion getters.
         */
        val ROLE_ADMIN = ADMIN
        val ROLE_ADMIN_BASIC = ADMIN_BASIC
        val ROLE_ADMIN_INT = ADMIN_INT
        val ROLE_ADMIN_RATP = ADMIN_RATP
        val ROLE_ALLOWED_TO_SWITCH = ALLOWED_TO_SWITCH
        val ROLE_API = API
        val ROLE_APPLICANT = APPLICANT
        val ROLE_APPLICANT_REGISTERED = APPLICANT_REGISTERED
        val ROLE_AXA = AXA
        val ROLE_B2B_MANAGER = B2B_MANAGER
        val ROLE_CARER = CARER
        val ROLE_CHILDMINDER = CHILDMINDER
        val ROLE_DATA_FAKER = DATA_FAKER
        val ROLE_EMPLOYER = EMPLOYER
        val ROLE_EPICERY = EPICERY
        val ROLE_FACEBOOK = FACEBOOK
        val ROLE_FINANCING = FINANCING
        val ROLE_HOUSE = HOUSE
        val ROLE_HOUSEKEEPER = HOUSEKEEPER
        val ROLE_MASSAGE = MASSAGE
        val ROLE_MODERATOR = MODERATOR
        val ROLE_NEEDELP = NEEDELP
        val ROLE_OTHER = OTHER
        val ROLE_PARENT = PARENT
        val ROLE_PET_OWNER = PET_OWNER
        val ROLE_PET_SITTER = PET_SITTER
        val ROLE_PREMIUM = PREMIUM
        val ROLE_PREVIOUS_ADMIN = PREVIOUS_ADMIN
        val ROLE_SENIOR = SENIOR
        val ROLE_SITTER = SITTER
        val ROLE_SONATA_ADMIN = SONATA_ADMIN
        val ROLE_SPORT = SPORT
        val ROLE_STUDENT = STUDENT
        val ROLE_SUPER_ADMIN = SUPER_ADMIN
        val ROLE_TEACHER = TEACHER
        val ROLE_USER = USER
        val ROLE_VERIFIED = VERIFIED
        val ROLE_VIP = VIP
        val ROLE_VIP_CHILDCARE = VIP_CHILDCARE
        val ROLE_VIP_ELDERLYCARE = VIP_ELDERLYCARE
        val ROLE_VIP_HOUSEKEEPING = VIP_HOUSEKEEPING
        val ROLE_VIP_PETCARE = VIP_PETCARE
        val ROLE_VIP_TUTORING = VIP_TUTORING
        val ROLE_WAITING_VERIFICATION = WAITING_VERIFICATION
        /**
         * This is the one alias outside the ROLE_ pattern; it points at UNKOWN, so UNKNOWN__ and
         * UNKOWN compare equal.
         */
        val UNKNOWN__ = UNKOWN
    }
}
