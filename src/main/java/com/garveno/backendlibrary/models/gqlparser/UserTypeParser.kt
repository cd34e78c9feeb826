package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.UserRoles

/**
 * The user-type parser of the other schema version, which the pet-owner ad parser names for the
 * author of a discussion's last message: the role whose constant spells the type, UNKOWN for null
 * or a type that no constant spells.
 */
internal object UserTypeParser {
    fun parse(userType: String?): UserRoles =
        UserRoles.values().firstOrNull { it.name == userType } ?: UserRoles.UNKOWN
}
