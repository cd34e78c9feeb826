/*
 * Wraps the internal-error API error; its message text comes from CommonStrings instead of
 * StringIdResources.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class InternalErrorException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InternalErrorException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // Every code lands in the else branch and yields errorInternal.
        return when (code) {
            else ->
                context.getString(
                    CommonStrings.errorInternal
                )
        }
    }
}
