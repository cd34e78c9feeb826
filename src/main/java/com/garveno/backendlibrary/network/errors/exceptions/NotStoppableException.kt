/*
 * Typed API error whose display text is a fixed localized resource and whose getType returns the
 * class's simple name.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NotStoppableException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNotStoppable)
    }

    /**
     * Computed once per instance, so getType never repeats the class lookup.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
