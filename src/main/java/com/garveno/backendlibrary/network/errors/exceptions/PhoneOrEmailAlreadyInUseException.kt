/*
 * Carries an API error to ApiErrorException and overrides its display text with a localized
 * resource and its type with the class name.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class PhoneOrEmailAlreadyInUseException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorPhoneOrEmailAlreadyInUse)
    }

    /**
     * Equals "PhoneOrEmailAlreadyInUseException".
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
