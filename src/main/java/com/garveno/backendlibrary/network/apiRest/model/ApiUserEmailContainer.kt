/*
 * Nests an ApiUserEmail under the JSON key api_user_email.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.SerializedName

class ApiUserEmailContainer(
        @SerializedName("api_user_email")
        val apiUserEmail: ApiUserEmail)
