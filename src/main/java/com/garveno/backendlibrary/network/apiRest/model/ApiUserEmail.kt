/*
 * Holds one email address, serialized under the JSON key email.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.SerializedName

class ApiUserEmail(
        @SerializedName("email")
        val email: String)
