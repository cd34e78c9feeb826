/*
 * Wraps the invalid-activation-token API error, with its class name as the type and one localized
 * message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidActivationTokenException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    /**
     * Java's Class.getSimpleName returns a non-null String, so this form needs no fallback, unlike
     * the KClass.simpleName form used in the neighbouring files.
     */
    private val type = InvalidActivationTokenException::class.java.simpleName

    override fun getType() = type

    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidActivationToken)
        }
    }
}
