/*
 * Typed API error that passes its code, message and extra data straight to the base class.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class VerificationMethodRecentlyChangedException(
    code: Int, message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    override fun getType(): String = this::class.simpleName ?: ""

    /**
     * Returns the resource string directly, without a when on code, which gives the same result as
     * the one-branch when in the other exceptions.
     */
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.verificationMethodRecentlyChangedError)
    }
}
