package com.garveno.backendlibrary.network.apiRest.model

import za.a_2
import za.c_2

/**
 * All three values are required, non-null and mutable; userId is annotated as "user".
 */
class PushNotificationsArnSender(
        @a_2
        @c_2("user")
        var userId: Int,
        @a_2
        @c_2("arn")
        var arn: String,
        @a_2
        @c_2("deviceToken")
        var deviceToken: String
)
