/*
 * Typed API error with a CommonStrings display message, separate from UnauthorizedException's
 * resource, and the class name as type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class UnauthorizedFavoriteException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(CommonStrings.errorUnauthorizedFavorite)
    }

    /**
     * Resolves to "UnauthorizedFavoriteException" for each instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
