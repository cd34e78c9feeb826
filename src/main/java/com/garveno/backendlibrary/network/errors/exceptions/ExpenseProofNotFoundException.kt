/*
 * Wraps the expense-proof-not-found API error, reporting its class name as the type and one fixed
 * localized string as the message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class ExpenseProofNotFoundException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = ExpenseProofNotFoundException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // The when has only an else branch, so any code, 400 or 500 alike, maps to this string.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorExpenseProofNotFound)
        }
    }
}
