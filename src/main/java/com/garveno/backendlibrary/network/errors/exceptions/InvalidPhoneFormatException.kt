/*
 * Wraps an invalid-phone-format API error and resolves it to one localized string, whatever the
 * error code is.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidPhoneFormatException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * Java's Class.simpleName is non-null, so no fallback is needed, unlike the siblings that use
     * the Kotlin simpleName.
     */
    override fun getType(): String = InvalidPhoneFormatException::class.java.simpleName

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so every code gives the same text.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidPhoneFormatMessage)
            }
        }
    }
}
