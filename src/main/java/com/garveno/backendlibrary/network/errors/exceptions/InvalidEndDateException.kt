/*
 * Wraps the invalid-end-date API error, reporting its class name as the type and one localized
 * message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidEndDateException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InvalidEndDateException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // The code is matched but has no cases besides else, so errorInvalidEndDate is returned
        // every time.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorInvalidEndDate)
        }
    }
}
