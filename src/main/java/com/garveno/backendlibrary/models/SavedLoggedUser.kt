/*
 * Holds a logged-in user's identity, roles, locale, contact and profile details, plus optional
 * children, company, premium flag and autolog token.
 */
package com.garveno.backendlibrary.models

import com.garveno.backendlibrary.network.apiModels.BaseAddress

/**
 * The last four properties have defaults, so callers may omit them.
 */
@Deprecated("")
data class SavedLoggedUser(
    var id: Int,
    var roles: List<String>,
    var locale: String,
    var email: String,
    var firstName: String,
    var lastName: String,
    var address: BaseAddress?,
    var thumbnailPhotoUrl: String,
    val children: List<Child>? = null,
    val company: Company? = null,
    val isPremium: Boolean = false,
    val autologToken: String? = null
)
