package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception validation error.
 *
 * @constructor Error exception validation error.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class ApiValidationErrorException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value.
     */
    override fun getType() = ApiValidationErrorException::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // The code is ignored, so every validation error shows one message.
        return when (code) {
            else -> {
                context.getString(StringIdResources.errorValidation)
            }
        }
    }
}
