/*
 * Wraps the API error for operations that are still ongoing, returning its class name as the type
 * and a fixed localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class HasOngoingOperationsException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = HasOngoingOperationsException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // With just an else branch, the code never changes which string is shown.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorHasOngoingOperations)
        }
    }
}
