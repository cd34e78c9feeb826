/*
 * Carries the list of UserRole values parsed from the roles key.
 */
package com.garveno.backendlibrary.network.apiRest.model

import app.model.UserRole
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class AutologUserResponse(
        @SerializedName("roles")
        val roles : ArrayList<UserRole>)
