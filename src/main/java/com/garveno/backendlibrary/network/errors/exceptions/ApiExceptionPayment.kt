package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception for payments.
 *
 * @constructor Error exception for payments.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class ApiExceptionPayment(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value.
     */
    override fun getType() = ApiExceptionPayment::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // Only 10 and 12 have their own messages; any other code, 11 included, gets the generic
        // payment message.
        return when (code) {
            CARD_DECLINED -> {
                context.getString(StringIdResources.errorCardDeclined)
            }
            CARD_EXPIRED -> {
                context.getString(StringIdResources.errorCardExpired)
            }
            else -> {
                context.getString(StringIdResources.errorPayment)
            }
        }
    }

    companion object {
        /** Constant key for errors where card is declined. */
        const val CARD_DECLINED = 10
        /** Constant key for errors where card is expired. */
        const val CARD_EXPIRED = 12
    }
}
