/*
 * Wraps the API error for a wrong last-four-digits entry, giving its class name as the type and
 * one localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class IncorrectLast4DigitException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = IncorrectLast4DigitException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // Any code, including 0 or a negative value, resolves to errorIncorrectLast4Digit.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorIncorrectLast4Digit)
        }
    }
}
