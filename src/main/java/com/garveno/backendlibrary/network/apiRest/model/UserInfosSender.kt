/*
 * Request body of nullable user profile fields that default to null, so a caller can set any
 * subset; Gson omits null fields by default.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garveno.backendlibrary.models.Address

/**
 * birth_date is the only snake_case key, and the other keys stay camelCase.
 */
class UserInfosSender(
        @Expose
        @SerializedName("firstName")
        var firstName: String? = null,
        @Expose
        @SerializedName("lastName")
        var lastName: String? = null,
        @Expose
        @SerializedName("phone")
        var phone: String? = null,
        @Expose
        @SerializedName("phoneFormat")
        var phoneFormat: Int? = null,
        @Expose
        @SerializedName("birth_date")
        var birthDate: String? = null,
        @Expose
        @SerializedName("address")
        var address: Address? = null)
