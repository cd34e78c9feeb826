/*
 * Typed API error shown with a localized resource string; its type tag is a short literal rather
 * than the class name.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class UnknownException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorUnknown)
    }

    /**
     * "Unknown" differs from the class name, unlike tags read from the class.
     */
    private val type = "Unknown"
    override fun getType(): String {
        return type
    }
}
