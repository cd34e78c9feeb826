/*
 * Wraps an API error, forwarding all constructor data to ApiErrorException and supplying localized
 * text plus its class name as type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class PhoneAlreadyUsedException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        // Resolved at call time, so the text follows the resources of the Context passed in.
        return context.getString(StringIdResources.errorPhoneAlreadyUsed)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
