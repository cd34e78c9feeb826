package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception when WP authentication failed.
 *
 * @constructor Error exception when WP authentication failed.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class AuthenticationFailedWPException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value; the empty
     * fallback covers nameless classes only.
     */
    override fun getType() = AuthenticationFailedWPException::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // The code is never checked, so every code shows the WP message.
        return when (code) {
            else -> {
                context.getString(StringIdResources.errorAuthenticationFailedWp)
            }
        }
    }
}
