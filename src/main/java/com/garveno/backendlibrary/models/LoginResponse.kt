package com.garveno.backendlibrary.models

/**
 * A service (work-life) login: the user, employer or applicant, and the tokens the server gave.
 */
data class LoginResponse(
    val user: User?,
    val token: String,
    val refreshToken: String
)
