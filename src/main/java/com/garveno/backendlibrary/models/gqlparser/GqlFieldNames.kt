package com.garveno.backendlibrary.models.gqlparser

import app.grade.ReviewOwner
import app.graphql.adapter.UserProfile
import com.garveno.backendlibrary.models.Discussion
import com.garveno.backendlibrary.models.enums.UserRoles
import discussion.DiscussionFragment

/*
 * The parsers were written against another version of the schema's generated types and parsers,
 * which had these names. Each field below reads the field of the generated type that holds the
 * same value; each function converts what that version's parser overload took.
 */

internal val ReviewOwner.databaseId: Int get() = id

internal val UserProfile.isPhoneVerified: Boolean get() = phoneVerified

internal val UserProfile.isEnabled: Boolean get() = enabled

internal val UserProfile.Subscription2.isCancellable: Boolean get() = cancellable

internal fun UserProfile.Price.gqlRate_fragment() = rate

/**
 * Roles as the user profile sends them, e.g. "ROLE_EMPLOYER"; a name that no constant spells
 * becomes UNKOWN. An extension, so that a bare null still picks the parser's own overload.
 */
internal fun UserRolesParser.parse(gqlRoles: List<String>?) = parse(gqlRoles?.map { role ->
    UserRoles.values().firstOrNull { it.toString() == role } ?: UserRoles.UNKOWN
})

/**
 * The discussions of an ad's details, one per fragment in the same order; a null list gives an
 * empty list.
 */
internal fun DiscussionParser.parse(discussions: List<DiscussionFragment>?): List<Discussion> =
    discussions?.map { parse(it) } ?: emptyList()
