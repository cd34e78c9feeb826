/*
 * Gives network failures one localized message, ignoring code, message and additional data.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NetworkException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getType(): String = NetworkException::class.simpleName ?: ""
    /**
     * Reads the resource directly, with no branch on the code.
     */
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.networkErrorMessage)
    }
}
