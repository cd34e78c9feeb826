package com.garveno.backendlibrary.models.gqlparser

import app.model.SubscriptionDuration2
import app.model.UserRole
import com.garveno.backendlibrary.models.enums.SubscriptionDuration
import com.garveno.backendlibrary.models.enums.UserRoles

/*
 * The user profile's roles and its subscription's duration arrive as the schema's enums. Each
 * function below takes the constant of the same name and hands it to the parser's own overload.
 * Extensions, so that a bare null still picks that overload.
 */

/**
 * Each role is matched by its ROLE_ spelling, e.g. ROLE_EMPLOYER; one that no constant spells
 * becomes UNKOWN.
 */
internal fun UserRolesParser.parse(gqlRoles: List<UserRole>?): List<UserRoles> =
    parse(gqlRoles?.map { role -> UserRoles.values().firstOrNull { "ROLE_${it.name}" == role.rawValue } ?: UserRoles.UNKOWN })

/**
 * A duration with no constant of its name, TWO_WEEKS say, reaches the parser as null.
 */
internal fun SubscriptionDurationParser.parse(duration: SubscriptionDuration2?): SubscriptionDuration =
    parse(SubscriptionDuration.values().firstOrNull { it.name == duration?.rawValue })
