package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception when address is incomplete.
 *
 * @constructor Error exception when address is incomplete.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class AddressIncompleteException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value; the empty
     * fallback is only for classes without a name.
     */
    override fun getType() = AddressIncompleteException::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // The code is never checked; every code gives the same message.
        return when (code) {
            else -> {
                context.getString(StringIdResources.errorAddressIncomplete)
            }
        }
    }
}
