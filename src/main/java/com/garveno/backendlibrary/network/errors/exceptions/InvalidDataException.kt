/*
 * Wraps the invalid-data API error, returning its class name as the type and a single localized
 * message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidDataException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidDataException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // With only an else branch, a code of 400, 422 or anything else gives the same string.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidData)
        }
    }
}
