package com.garveno.backendlibrary.network.apiRest.model

import za.a_2
import za.c_2

/**
 * The constructor demands a MessageType, yet mApiMessage stays nullable and can be reassigned.
 */
class ApiMessageContent(apiMessage: MessageType) {
        @a_2
        @c_2("api_message")
        var mApiMessage: MessageType? = apiMessage
}
