package com.garveno.backendlibrary.network.apiRest.model

import app.model.UserRole
import java.util.ArrayList
import za.c_2

/**
 * roles cannot be null, so no roles means an empty ArrayList.
 */
class AutologUserResponse(
        @c_2("roles")
        val roles : ArrayList<UserRole>)
