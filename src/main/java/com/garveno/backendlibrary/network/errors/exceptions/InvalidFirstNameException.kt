/*
 * Wraps an API error about an invalid first name and always shows one localized message, passing
 * code, message and additional data unchanged to ApiErrorException.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidFirstNameException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * The type is a string literal, so renaming the class does not change the value callers see.
     */
    override fun getType(): String = "InvalidFirstNameException"

    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.invalidFirstNameMessage)
    }
}
