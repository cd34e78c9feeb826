/*
 * Wraps the incomplete-employer-situation API error, reporting its class name as the type and a
 * single localized string as the message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class IncompleteEmployerSituationException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = IncompleteEmployerSituationException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        // The when holds only else, so the code value is ignored here, whatever it is.
        return when (code) {
            else ->
                context.getString(StringIdResources.errorIncompleteEmployerSituation)
        }
    }
}
