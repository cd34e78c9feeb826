/*
 * Typed API error: the constructor forwards all data to ApiErrorException, and the two overrides
 * supply display text and a type tag.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NoScheduleBetweenStartAndEndDateException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNoScheduleBetweenStartAndEndDate)
    }

    /**
     * Yields "NoScheduleBetweenStartAndEndDateException", so renaming the class changes the value
     * getType reports.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
