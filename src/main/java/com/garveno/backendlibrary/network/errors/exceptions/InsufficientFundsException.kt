/*
 * Represents the insufficient-funds API error, with its class name as the type and a fixed
 * localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InsufficientFundsException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    /**
     * simpleName is null only for anonymous or local classes, so the empty-string fallback does
     * not arise for this named class.
     */
    private val type = InsufficientFundsException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInsufficientFunds)
        }
    }
}
