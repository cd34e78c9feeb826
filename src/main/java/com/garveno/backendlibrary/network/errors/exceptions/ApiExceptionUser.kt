package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

/**
 * Error exception when user can not do something.
 *
 * @constructor Error exception when user can not do something.
 * @param code Error code.
 * @param message Error message.
 * @param additionalData Additional error data.
 */
class ApiExceptionUser(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type is the class's simple name, so renaming the class changes this value.
     */
    override fun getType() = ApiExceptionUser::class.simpleName ?: ""

    /** @suppress */
    override fun getLocalizedMessage(context: Context): String {
        // Both branches return errorNotFound, so USER_NOT_FOUND (0), CHILDREN_NOT_DEFINED (1) and
        // any other code show the same message.
        return if (code == CHILDREN_NOT_DEFINED) {
            context.getString(StringIdResources.errorNotFound)
        } else {
            context.getString(StringIdResources.errorNotFound)
        }
    }

    companion object {
        /** Constant key for user not found error. */
        const val USER_NOT_FOUND = 0
        /** Constant key for children not defined error. */
        const val CHILDREN_NOT_DEFINED = 1
    }
}
