/*
 * Represents the has-debts API error, exposing its class name as the type and one localized string
 * as the message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class HasDebtsException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = HasDebtsException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // Every code reaches the lone else branch.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorHasDebts)
        }
    }
}
