/*
 * Wraps the invalid-birthdate API error and maps every code to one localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidBirthdateException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * This is a fixed literal without the Exception suffix, so getType returns "InvalidBirthdate"
     * rather than the class's simple name, as the other files here do.
     */
    private val type = "InvalidBirthdate"

    override fun getType(): String = type
    override fun getLocalizedMessage(context: Context): String =
        when (code) {
            else -> context.getString(StringIdResources.errorInvalidBirthdate)
        }
}
