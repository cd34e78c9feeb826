package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception when registration token is already used.
 *
 * @constructor Error exception when registration token is already used.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class AlreadyUsedRegistrationTokenException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value; the empty
     * fallback covers only classes without a name.
     */
    override fun getType() = AlreadyUsedRegistrationTokenException::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // Every error code, whatever its value, gives the same already-used token message.
        return when (code) {
            else -> {
                context.getString(StringIdResources.errorRegistrationTokenAlreadyUsed)
            }
        }
    }
}
