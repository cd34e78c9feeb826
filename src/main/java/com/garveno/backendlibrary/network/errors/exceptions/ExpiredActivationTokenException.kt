/*
 * Wraps the expired-activation-token API error so callers get its class name as the type and a
 * single localized message.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class ExpiredActivationTokenException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    /**
     * KClass.simpleName is null only for anonymous or local classes, so the empty fallback does
     * not arise for this named class.
     */
    private val type = ExpiredActivationTokenException::class.simpleName ?: ""

    override fun getType() = type
    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else ->
                context.getString(StringIdResources.errorExpiredActivationToken)
        }
    }
}
