/*
 * Wraps a MessageType under the JSON key api_message, so its content travels nested one level
 * down.
 */
package com.garveno.backendlibrary.network.apiRest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiMessageContent(apiMessage: MessageType) {
        @Expose
        @SerializedName("api_message")
        var mApiMessage: MessageType? = apiMessage
}
