/*
 * Wraps an API error, forwarding code, message and extra data to ApiErrorException, with localized
 * display text and the class name as type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class SignatureExpiredException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorSignatureExpired)
    }

    /**
     * Here "SignatureExpiredException".
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
