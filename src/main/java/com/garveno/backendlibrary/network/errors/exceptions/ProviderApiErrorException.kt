/*
 * Forwards an API error to ApiErrorException, shows a generic error string and reports its class
 * name as type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class ProviderApiErrorException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        // Same resource as RequestTimeoutException, so the two show identical text.
        return context.getString(CommonStrings.errorGeneric)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
