/*
 * Wraps an invalid-registration-token API error and resolves it to one localized string for every
 * error code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidRegistrationTokenException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * The type follows the class name, so renaming the class changes what callers compare against.
     */
    override fun getType(): String = InvalidRegistrationTokenException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so the code never changes the message.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidRegistrationTokenMessage)
            }
        }
    }
}
