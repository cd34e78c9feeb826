/*
 * Represents a generic HTTP-level API error, with its class name as the type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class HttpException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = HttpException::class.simpleName ?: ""

    override fun getType() = type
    /**
     * There is no branch on code at all, so 400, 503 or any other value returns errorHttp.
     */
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorHttp)
    }
}
