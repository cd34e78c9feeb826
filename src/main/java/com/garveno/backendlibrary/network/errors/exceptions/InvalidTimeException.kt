/*
 * Wraps an invalid-time API error and resolves it to one localized string for every error code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidTimeException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * The type follows the class name, so it changes if the class is renamed.
     */
    override fun getType(): String = InvalidTimeException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so every code gives invalidTimeMessage.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidTimeMessage)
            }
        }
    }
}
