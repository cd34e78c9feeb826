/*
 * Translates user roles between two naming forms held in the same UserRoles enum: constants with a
 * ROLE_ prefix and the same names without it. parse takes a nullable list of prefixed roles and
 * returns a non-null list of bare roles, one per input, by running each through the private
 * forward table. The deprecated serialize goes the other way, one role at a time. Both directions
 * use fixed tables rather than string operations, so a role must be listed in both tables for a
 * round trip to give back the starting constant.
 */
package com.garveno.backendlibrary.models.gqlparser

/**
 * Holds no state, so every result depends only on the argument and the functions need no
 * particular call order.
 */
object UserRolesParser {

    /**
     * Maps one prefixed role to its bare counterpart through one explicit branch per constant. The
     * argument and the result share one enum type, so the compiler cannot reject a bare role
     * passed in. Such a role, like any constant without a branch here, reaches the else and
     * becomes UNKOWN. Example: ROLE_VIP gives VIP, but VIP gives UNKOWN.
     */
    private fun gqlRoleToUserRole(gqlRoles: com.garveno.backendlibrary.models.enums.UserRoles) =
        when (gqlRoles) {
            // The branches are mutually exclusive constant matches, so their order changes no
            // result. They are kept in alphabetical order, the same order serialize uses, which
            // lets the two tables be compared line by line. The four admin variants each map to
            // their own bare constant and are not merged.
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_BASIC -> com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_BASIC
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_INT -> com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_INT
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_RATP -> com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_RATP
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ALLOWED_TO_SWITCH -> com.garveno.backendlibrary.models.enums.UserRoles.ALLOWED_TO_SWITCH
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_API -> com.garveno.backendlibrary.models.enums.UserRoles.API
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_APPLICANT -> com.garveno.backendlibrary.models.enums.UserRoles.APPLICANT
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_APPLICANT_REGISTERED -> com.garveno.backendlibrary.models.enums.UserRoles.APPLICANT_REGISTERED
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_AXA -> com.garveno.backendlibrary.models.enums.UserRoles.AXA
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_B2B_MANAGER -> com.garveno.backendlibrary.models.enums.UserRoles.B2B_MANAGER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_CARER -> com.garveno.backendlibrary.models.enums.UserRoles.CARER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_CHILDMINDER -> com.garveno.backendlibrary.models.enums.UserRoles.CHILDMINDER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_DATA_FAKER -> com.garveno.backendlibrary.models.enums.UserRoles.DATA_FAKER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_EMPLOYER -> com.garveno.backendlibrary.models.enums.UserRoles.EMPLOYER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_EPICERY -> com.garveno.backendlibrary.models.enums.UserRoles.EPICERY
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_FACEBOOK -> com.garveno.backendlibrary.models.enums.UserRoles.FACEBOOK
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_FINANCING -> com.garveno.backendlibrary.models.enums.UserRoles.FINANCING
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_HOUSE -> com.garveno.backendlibrary.models.enums.UserRoles.HOUSE
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_HOUSEKEEPER -> com.garveno.backendlibrary.models.enums.UserRoles.HOUSEKEEPER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_MASSAGE -> com.garveno.backendlibrary.models.enums.UserRoles.MASSAGE
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_MODERATOR -> com.garveno.backendlibrary.models.enums.UserRoles.MODERATOR
            // NEEDELP is matched by this exact spelling on both sides. Renaming either constant in
            // the enum means editing this branch and its counterpart in serialize.
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_NEEDELP -> com.garveno.backendlibrary.models.enums.UserRoles.NEEDELP
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_OTHER -> com.garveno.backendlibrary.models.enums.UserRoles.OTHER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PARENT -> com.garveno.backendlibrary.models.enums.UserRoles.PARENT
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PET_OWNER -> com.garveno.backendlibrary.models.enums.UserRoles.PET_OWNER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PET_SITTER -> com.garveno.backendlibrary.models.enums.UserRoles.PET_SITTER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PREMIUM -> com.garveno.backendlibrary.models.enums.UserRoles.PREMIUM
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PREVIOUS_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.PREVIOUS_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SENIOR -> com.garveno.backendlibrary.models.enums.UserRoles.SENIOR
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SITTER -> com.garveno.backendlibrary.models.enums.UserRoles.SITTER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SONATA_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.SONATA_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SPORT -> com.garveno.backendlibrary.models.enums.UserRoles.SPORT
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_STUDENT -> com.garveno.backendlibrary.models.enums.UserRoles.STUDENT
            // Roles with ADMIN elsewhere in the name, such as PREVIOUS_ADMIN, SONATA_ADMIN and
            // SUPER_ADMIN, are separate branches. Nothing here groups them with ADMIN, and the
            // table applies no hierarchy between roles.
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SUPER_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.SUPER_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_TEACHER -> com.garveno.backendlibrary.models.enums.UserRoles.TEACHER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_USER -> com.garveno.backendlibrary.models.enums.UserRoles.USER
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VERIFIED -> com.garveno.backendlibrary.models.enums.UserRoles.VERIFIED
            // The VIP variants map one to one. A list holding ROLE_VIP and ROLE_VIP_PETCARE
            // therefore yields both VIP and VIP_PETCARE rather than collapsing to a single VIP
            // entry.
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP -> com.garveno.backendlibrary.models.enums.UserRoles.VIP
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_CHILDCARE -> com.garveno.backendlibrary.models.enums.UserRoles.VIP_CHILDCARE
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_ELDERLYCARE -> com.garveno.backendlibrary.models.enums.UserRoles.VIP_ELDERLYCARE
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_HOUSEKEEPING -> com.garveno.backendlibrary.models.enums.UserRoles.VIP_HOUSEKEEPING
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_PETCARE -> com.garveno.backendlibrary.models.enums.UserRoles.VIP_PETCARE
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_TUTORING -> com.garveno.backendlibrary.models.enums.UserRoles.VIP_TUTORING
            // This is the last of the 44 mapped roles. Everything else falls to UNKOWN, including
            // every bare constant, UNKOWN itself and UNKNOWN__, so the function never throws and
            // never returns null. A new ROLE_ constant added to the enum without a branch here is
            // quietly reported as UNKOWN.
            com.garveno.backendlibrary.models.enums.UserRoles.ROLE_WAITING_VERIFICATION -> com.garveno.backendlibrary.models.enums.UserRoles.WAITING_VERIFICATION
            else -> com.garveno.backendlibrary.models.enums.UserRoles.UNKOWN
        }

    /**
     * Returns an empty list when the argument is null. Otherwise it returns a list of the same
     * length and order with duplicates kept, so callers need no null check. Example: [ROLE_USER,
     * ROLE_VIP, ROLE_USER] gives [USER, VIP, USER], while [ROLE_USER, USER] gives [USER, UNKOWN]
     * because the second entry is already bare.
     */
    fun parse(gqlRoles: List<com.garveno.backendlibrary.models.enums.UserRoles>?) = gqlRoles?.map { gqlRoleToUserRole(it) }?.toList() ?: listOf()

    /**
     * Reverses the forward table by taking a bare role and giving its ROLE_ form. The deprecation
     * carries an empty message, so each use raises a compiler warning with no text, yet the
     * mapping is complete for all 44 listed roles.
     */
    @Deprecated("")
    fun serialize(role: com.garveno.backendlibrary.models.enums.UserRoles)
        : com.garveno.backendlibrary.models.enums.UserRoles =
        when (role){
            // Holds the same 44 pairs as the forward table, reversed, so
            // serialize(gqlRoleToUserRole(r)) returns r for each of those prefixed roles r. For
            // example, ROLE_ADMIN_INT goes to ADMIN_INT and back to ROLE_ADMIN_INT. Adding a role
            // to one table but not the other breaks that round trip.
            com.garveno.backendlibrary.models.enums.UserRoles.ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_BASIC -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_BASIC
            com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_INT -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_INT
            com.garveno.backendlibrary.models.enums.UserRoles.ADMIN_RATP -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ADMIN_RATP
            com.garveno.backendlibrary.models.enums.UserRoles.ALLOWED_TO_SWITCH -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_ALLOWED_TO_SWITCH
            com.garveno.backendlibrary.models.enums.UserRoles.API -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_API
            com.garveno.backendlibrary.models.enums.UserRoles.APPLICANT -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_APPLICANT
            com.garveno.backendlibrary.models.enums.UserRoles.APPLICANT_REGISTERED -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_APPLICANT_REGISTERED
            com.garveno.backendlibrary.models.enums.UserRoles.AXA -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_AXA
            com.garveno.backendlibrary.models.enums.UserRoles.B2B_MANAGER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_B2B_MANAGER
            com.garveno.backendlibrary.models.enums.UserRoles.CARER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_CARER
            com.garveno.backendlibrary.models.enums.UserRoles.CHILDMINDER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_CHILDMINDER
            com.garveno.backendlibrary.models.enums.UserRoles.DATA_FAKER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_DATA_FAKER
            com.garveno.backendlibrary.models.enums.UserRoles.EMPLOYER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_EMPLOYER
            com.garveno.backendlibrary.models.enums.UserRoles.EPICERY -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_EPICERY
            com.garveno.backendlibrary.models.enums.UserRoles.FACEBOOK -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_FACEBOOK
            com.garveno.backendlibrary.models.enums.UserRoles.FINANCING -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_FINANCING
            com.garveno.backendlibrary.models.enums.UserRoles.HOUSE -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_HOUSE
            com.garveno.backendlibrary.models.enums.UserRoles.HOUSEKEEPER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_HOUSEKEEPER
            com.garveno.backendlibrary.models.enums.UserRoles.MASSAGE -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_MASSAGE
            com.garveno.backendlibrary.models.enums.UserRoles.MODERATOR -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_MODERATOR
            com.garveno.backendlibrary.models.enums.UserRoles.NEEDELP -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_NEEDELP
            com.garveno.backendlibrary.models.enums.UserRoles.OTHER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_OTHER
            com.garveno.backendlibrary.models.enums.UserRoles.PARENT -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PARENT
            com.garveno.backendlibrary.models.enums.UserRoles.PET_OWNER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PET_OWNER
            com.garveno.backendlibrary.models.enums.UserRoles.PET_SITTER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PET_SITTER
            com.garveno.backendlibrary.models.enums.UserRoles.PREMIUM -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PREMIUM
            com.garveno.backendlibrary.models.enums.UserRoles.PREVIOUS_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_PREVIOUS_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.SENIOR -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SENIOR
            com.garveno.backendlibrary.models.enums.UserRoles.SITTER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SITTER
            com.garveno.backendlibrary.models.enums.UserRoles.SONATA_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SONATA_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.SPORT -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SPORT
            com.garveno.backendlibrary.models.enums.UserRoles.STUDENT -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_STUDENT
            com.garveno.backendlibrary.models.enums.UserRoles.SUPER_ADMIN -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_SUPER_ADMIN
            com.garveno.backendlibrary.models.enums.UserRoles.TEACHER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_TEACHER
            com.garveno.backendlibrary.models.enums.UserRoles.USER -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_USER
            com.garveno.backendlibrary.models.enums.UserRoles.VERIFIED -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VERIFIED
            com.garveno.backendlibrary.models.enums.UserRoles.VIP -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP
            com.garveno.backendlibrary.models.enums.UserRoles.VIP_CHILDCARE -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_CHILDCARE
            com.garveno.backendlibrary.models.enums.UserRoles.VIP_ELDERLYCARE -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_ELDERLYCARE
            com.garveno.backendlibrary.models.enums.UserRoles.VIP_HOUSEKEEPING -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_HOUSEKEEPING
            com.garveno.backendlibrary.models.enums.UserRoles.VIP_PETCARE -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_PETCARE
            com.garveno.backendlibrary.models.enums.UserRoles.VIP_TUTORING -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_VIP_TUTORING
            // After this branch, anything unmatched becomes UNKNOWN__, including every ROLE_
            // constant and UNKOWN. So serialize applied twice to VIP gives UNKNOWN__, not
            // ROLE_VIP. The two fallbacks map to each other: UNKNOWN__ parses to UNKOWN, and
            // UNKOWN serializes to UNKNOWN__.
            com.garveno.backendlibrary.models.enums.UserRoles.WAITING_VERIFICATION -> com.garveno.backendlibrary.models.enums.UserRoles.ROLE_WAITING_VERIFICATION
            else -> com.garveno.backendlibrary.models.enums.UserRoles.UNKNOWN__
        }

}
