/*
 * Typed API error whose display text comes from CommonStrings rather than StringIdResources, with
 * the class name as its type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class TooManyRequestsException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(CommonStrings.errorTooManyRequests)
    }

    /**
     * Evaluates to "TooManyRequestsException" once per instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
