/*
 * Typed API error with the generic CommonStrings text; only getType, which returns
 * "RequestTimeoutException", tells it apart from ProviderApiErrorException.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class RequestTimeoutException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        // The server message is passed to the base class but not used here.
        return context.getString(CommonStrings.errorGeneric)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
