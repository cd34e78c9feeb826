/*
 * Represents the API error for an interview already in progress, returning its class name as the
 * type and a CommonStrings message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import app.ui2.CommonStrings

class InterviewInProgressAlreadyExistsException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = InterviewInProgressAlreadyExistsException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // The single else branch means the code, for example 409 or 400, never alters the returned
        // text.
        return when (code) {
            else ->
                context.getString(
                    CommonStrings.errorInterviewInProgressAlreadyExists
                )
        }
    }
}
