/*
 * Request body tying a user id to an arn and a device token, all three non-null.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id is sent under the key user, not userId.
 */
class PushNotificationsArnSender(
        @Expose
        @SerializedName("user")
        var userId: Int,
        @Expose
        @SerializedName("arn")
        var arn: String,
        @Expose
        @SerializedName("deviceToken")
        var deviceToken: String
)
