package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception for too low amount.
 *
 * @constructor Error exception for too low amount.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class AmountTooLowException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value; the empty
     * fallback is for nameless classes.
     */
    override fun getType() = AmountTooLowException::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // The code is ignored, so every code shows the same message.
        return when (code) {
            else -> {
                context.getString(StringIdResources.errorAmountTooLow)
            }
        }
    }
}
