/*
 * Represents the invalid-country-code API error, giving its class name as the type and a fixed
 * localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidCountryCodeException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidCountryCodeException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // All codes fall through to the else branch and return errorInvalidCountryCode.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidCountryCode)
        }
    }
}
