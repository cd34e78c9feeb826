/*
 * Represents the invalid-email API error; its type is the class name and its message is read from
 * CommonStrings.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class InvalidEmailException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidEmailException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // No code-specific branches exist, so the result is always errorInvalidEmail.
        return when (code) {
            else ->
                context.getString(
                    CommonStrings.errorInvalidEmail
                )
        }
    }
}
