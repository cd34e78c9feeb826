/*
 * Carries an API error unchanged to ApiErrorException, adding localized text from a string
 * resource and a type tag.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NoCompanyFoundException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNoCompanyFound)
    }

    /**
     * Read from the runtime class, so it yields "NoCompanyFoundException" for every instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
