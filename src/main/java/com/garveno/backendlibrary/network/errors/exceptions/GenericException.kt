/*
 * Carries an API error whose type string comes from the caller rather than from the class, and
 * picks a localized message from the HTTP status held in code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class GenericException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>,
    private val type: String
) :
    ApiErrorException(code, message, additionalData) {

    /**
     * Returns the constructor-supplied string unchanged, so two GenericException instances can
     * report different types.
     */
    override fun getType(): String {
        return type
    }

    /**
     * Only 403, 404 and 500 get their own strings; any other code, such as 401 or 502, falls to
     * errorGeneric.
     */
    override fun getLocalizedMessage(context: Context): String =
        when(code) {
            HTTP_FORBIDDEN ->
                context.getString(
                    StringIdResources.errorForbidden
                )
            HTTP_NOT_FOUND ->
                context.getString(
                    StringIdResources.errorNotFound
                )
            HTTP_INTERNAL_ERROR ->
                context.getString(
                    StringIdResources.errorInternalServer
                )
            else ->
                context.getString(
                    StringIdResources.errorGeneric
                )
        }

    companion object {
        const val HTTP_FORBIDDEN = 403
        const val HTTP_NOT_FOUND = 404
        const val HTTP_INTERNAL_ERROR = 500
    }
}
