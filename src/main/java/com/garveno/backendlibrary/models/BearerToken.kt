package com.garveno.backendlibrary.models

import za.c_2

/**
 * Every field defaults to null, so any may be absent.
 */
data class BearerToken(
        @c_2("id")
        val id: Int? = null,
        @c_2("exp")
        val exp: Long? = null,
        @c_2("username")
        val username: String? = null
)
