/*
 * Wraps the invalid-address API error, reporting its class name as the type and a single localized
 * message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidAddressException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidAddressException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // Because the when has no specific branches, the code never affects the message.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidAddress)
        }
    }
}
