/*
 * Turns a KYC-limit API error into display text, choosing by error code between a localized
 * resource and the message the error carries.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class KycLimitExceededException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    override fun getType(): String = KycLimitExceededException::class.simpleName ?: ""

    /**
     * Example: code 0 matches DEFAULT and returns kycLimitExceededMessage; code 3 returns the
     * inherited message property, or an empty string if that property is null.
     */
    override fun getLocalizedMessage(context: Context): String {
        // Non-default codes fall back to the server-provided message
        return when(code) {
            DEFAULT -> {
                context.getString(StringIdResources.kycLimitExceededMessage)
            }
            else -> {
                message ?: ""
            }
        }
    }

    companion object {
        /**
         * The only code mapped to the localized resource; every other value uses the carried
         * message.
         */
        const val DEFAULT = 0
    }
}
