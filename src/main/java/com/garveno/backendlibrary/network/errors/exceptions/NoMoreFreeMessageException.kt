/*
 * Passes code, message and extra data straight to ApiErrorException, and the user sees a fixed
 * resource string whatever the server message says.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NoMoreFreeMessageException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    /**
     * Ignores the stored message and always looks up the same resource.
     */
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNoMoreFreeMessage)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
