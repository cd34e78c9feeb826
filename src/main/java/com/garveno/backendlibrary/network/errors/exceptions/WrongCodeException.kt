/*
 * Typed API error carrying the server's code, message and extra data, with a fixed localized text.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class WrongCodeException(
    code: Int, message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * Kotlin classes are final by default, so the runtime class, and with it the returned name, is
     * always WrongCodeException.
     */
    override fun getType(): String = this::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else -> context.getString(StringIdResources.wrongCodeError)
        }
    }
}
