package com.garveno.backendlibrary.network.apiRest.model

import za.a_2
import za.c_2

/**
 * Every field is optional and defaults to null, so a caller can fill in only the fields it has.
 */
class UserInfosSender(
        @a_2
        @c_2("firstName")
        var firstName: String? = null,
        @a_2
        @c_2("lastName")
        var lastName: String? = null,
        @a_2
        @c_2("phone")
        var phone: String? = null,
        @a_2
        @c_2("phoneFormat")
        var phoneFormat: Int? = null,
        @a_2
        @c_2("birth_date")
        var birthDate: String? = null,
        @a_2
        @c_2("address")
        var address: Address? = null)
