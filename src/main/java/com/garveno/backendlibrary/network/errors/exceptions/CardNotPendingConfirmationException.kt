/*
 * An API error for a card that is not pending confirmation: its type is the class name, kept once
 * in a field, and the user sees the generic error text.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class CardNotPendingConfirmationException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = CardNotPendingConfirmationException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorGeneric)
    }
}
