package com.garveno.backendlibrary.network.apiRest.model

import za.c_2

/**
 * Adds one nesting level around ApiUserEmail; apiUserEmail is required and read-only.
 */
class ApiUserEmailContainer(
        @c_2("api_user_email")
        val apiUserEmail: ApiUserEmail)
