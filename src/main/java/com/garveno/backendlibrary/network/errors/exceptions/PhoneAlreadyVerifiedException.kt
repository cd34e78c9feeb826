/*
 * Typed API error: code, message and extra data go to ApiErrorException unchanged, while display
 * text comes from a string resource.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class PhoneAlreadyVerifiedException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorPhoneAlreadyVerified)
    }

    /**
     * Evaluates to "PhoneAlreadyVerifiedException" for each instance, since the class is final and
     * cannot be subclassed.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
