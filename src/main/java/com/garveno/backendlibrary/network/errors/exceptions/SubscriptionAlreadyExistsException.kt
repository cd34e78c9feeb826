/*
 * Typed API error: the constructor passes everything to ApiErrorException, and the overrides add a
 * resource-based message and a type tag read from the class.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class SubscriptionAlreadyExistsException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorSubscriptionAlreadyExists)
    }

    /**
     * Resolves to "SubscriptionAlreadyExistsException" per instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
