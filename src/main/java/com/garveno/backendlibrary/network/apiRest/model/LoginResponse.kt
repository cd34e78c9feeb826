package com.garveno.backendlibrary.network.apiRest.model

import app.network2.ErrorResponse
import za.a_2
import za.c_2

/**
 * Response holding the tokens returned on login.
 *
 * @property[token] The authentication token
 * @property[refreshToken] The refresh token
 */
@Deprecated("Please use backend-library LoginModelResponse")
data class LoginResponse(@a_2 @c_2("token") val token: String? = null,
                         @a_2 @c_2("refresh_token") val refreshToken: String? = null) : ErrorResponse()
