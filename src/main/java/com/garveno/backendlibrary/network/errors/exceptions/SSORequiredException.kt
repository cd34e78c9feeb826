/*
 * Typed API error with no display text and a literal type tag, forwarding all constructor data to
 * ApiErrorException.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException

class SSORequiredException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    /**
     * Returns an empty string without reading the Context.
     */
    override fun getLocalizedMessage(context: Context): String {
        return ""
    }

    private val type = "SSORequiredException"
    override fun getType(): String {
        return type
    }
}
