package com.garveno.backendlibrary.network.apiRest.model

import za.c_2

/**
 * Holds one non-null email, which ApiUserEmailContainer nests under "api_user_email".
 */
class ApiUserEmail(
        @c_2("email")
        val email: String)
