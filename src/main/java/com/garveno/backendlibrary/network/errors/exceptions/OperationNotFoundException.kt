/*
 * Forwards the API error to ApiErrorException, shows a localized resource string and reports a
 * hard-coded type tag.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class OperationNotFoundException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorOperationNotFound)
    }

    /**
     * A fixed literal that matches the class name; unlike the tags read from the class, it will
     * not follow a rename.
     */
    private val type = "OperationNotFoundException"
    override fun getType(): String {
        return type
    }
}
