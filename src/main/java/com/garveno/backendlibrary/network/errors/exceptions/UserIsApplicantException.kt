/*
 * Typed API error whose display text ignores the server code and always comes from one string
 * resource.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class UserIsApplicantException(
    code: Int, message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * Kotlin's simpleName is null only for anonymous or local classes, so this named class never
     * reaches the empty fallback.
     */
    override fun getType(): String = this::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else -> context.getString(StringIdResources.userIsApplicantError)
        }
    }
}
