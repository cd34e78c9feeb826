package com.garveno.backendlibrary.network.apiRest.model

import app.network2.ErrorResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response holding the tokens returned on login.
 *
 * @property[token] The authentication token
 * @property[refreshToken] The refresh token
 */
@Deprecated("Please use backend-library LoginModelResponse")
data class LoginResponse(@Expose @SerializedName("token") val token: String? = null,
                         @Expose @SerializedName("refresh_token") val refreshToken: String? = null) : ErrorResponse()
