/*
 * Wraps a max-activation-attempt API error and resolves it to one localized string for every error
 * code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class MaxActivationAttemptException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * The type follows the class name, so it changes if the class is renamed.
     */
    override fun getType(): String = MaxActivationAttemptException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so every code gives maxActivationAttemptMessage.
        return when(code) {
            else -> {
                context.getString(StringIdResources.maxActivationAttemptMessage)
            }
        }
    }
}
