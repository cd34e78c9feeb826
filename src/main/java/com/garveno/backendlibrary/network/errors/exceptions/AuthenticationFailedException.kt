package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception when authentication failed.
 *
 * @constructor Error exception when authentication failed.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class AuthenticationFailedException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value.
     */
    override fun getType() = AuthenticationFailedException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // BAD_CREDENTIALS (0) and every other code give the same errorAuthenticationFailed
        // message.
        return if (code == BAD_CREDENTIALS) {
            context.getString(StringIdResources.errorAuthenticationFailed)
        } else {
            context.getString(StringIdResources.errorAuthenticationFailed)
        }
    }

    companion object {
        /** Constant key for bad credentials in authentication. */
        public const val BAD_CREDENTIALS = 0
    }
}
