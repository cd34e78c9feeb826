/*
 * Typed API error that shows a localized resource string and reports the literal
 * "SSOErrorException" as its type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class SSOErrorException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorSso)
    }

    /**
     * Written out rather than read from the class, so a rename leaves it unchanged.
     */
    private val type = "SSOErrorException"
    override fun getType(): String {
        return type
    }
}
