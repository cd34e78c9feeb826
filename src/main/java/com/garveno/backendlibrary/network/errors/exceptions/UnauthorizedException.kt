/*
 * Forwards an API error to ApiErrorException, giving it localized display text from
 * StringIdResources and a type equal to its class name.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class UnauthorizedException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorUnauthorized)
    }

    /**
     * Equals "UnauthorizedException" for every instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
