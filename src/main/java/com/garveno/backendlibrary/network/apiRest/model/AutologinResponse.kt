/*
 * Parsed reply pairing a token string with an AutologUserResponse holding the user's roles.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.SerializedName

class AutologinResponse(
        @SerializedName("token")
        val token: String,
        @SerializedName("user")
        val user: AutologUserResponse)
