/*
 * Wraps an invalid-account API error and resolves it to one localized string, whatever the error
 * code is.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidPajeAccountException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * simpleName is null only for anonymous or local classes, so for this named class it yields
     * the class name and the empty fallback is not reached.
     */
    override fun getType(): String = InvalidPajeAccountException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // The when has only an else branch, so every code, 0 included, yields the same resource.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidPajeAccountMessage)
            }
        }
    }
}
