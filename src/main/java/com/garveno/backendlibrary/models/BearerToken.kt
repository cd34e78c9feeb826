/*
 * Gson maps these fields from the listed JSON keys, and each field is nullable and defaults to
 * null.
 */
package com.garveno.backendlibrary.models

import com.google.gson.annotations.SerializedName

data class BearerToken(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("exp")
        val exp: Long? = null,
        @SerializedName("username")
        val username: String? = null
)
