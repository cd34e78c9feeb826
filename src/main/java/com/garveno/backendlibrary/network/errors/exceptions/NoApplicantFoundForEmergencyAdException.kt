/*
 * Wraps an API error about no applicant found for an emergency ad and resolves it to one localized
 * string for every error code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NoApplicantFoundForEmergencyAdException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * For this named class simpleName is the class name, so the empty-string fallback is not
     * reached.
     */
    override fun getType(): String = NoApplicantFoundForEmergencyAdException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so the code never changes the message.
        return when(code) {
            else -> {
                context.getString(StringIdResources.noApplicantFoundForEmergencyAdMessage)
            }
        }
    }
}
