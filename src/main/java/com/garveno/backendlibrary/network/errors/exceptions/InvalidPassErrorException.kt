/*
 * Wraps an invalid-password API error and resolves it to one localized string, whatever the error
 * code is.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidPassErrorException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * The type comes from the class's simpleName, so it follows a rename of the class.
     */
    override fun getType(): String = InvalidPassErrorException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // The when has only an else branch, so every code yields invalidPassMessage.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidPassMessage)
            }
        }
    }
}
