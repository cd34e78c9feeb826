/*
 * Represents the invalid-ad-description API error, exposing its class name as the type and a fixed
 * localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidAdDescriptionException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidAdDescriptionException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // Only else is present, so every incoming code resolves to errorInvalidAdDescription.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidAdDescription)
        }
    }
}
