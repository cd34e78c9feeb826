package com.garveno.backendlibrary.network.apiRest.model

import za.c_2

/**
 * Both token and user are non-null, unlike LoginResponse, where token is optional.
 */
class AutologinResponse(
        @c_2("token")
        val token: String,
        @c_2("user")
        val user: AutologUserResponse)
