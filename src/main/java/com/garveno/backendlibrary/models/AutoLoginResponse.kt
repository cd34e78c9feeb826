/*
 * Result of an automatic login: a token plus the user's roles.
 */
package com.garveno.backendlibrary.models

import com.garveno.backendlibrary.models.enums.UserRoles

class AutoLoginResponse(
    val token: String,
    val roles: List<UserRoles>
)
