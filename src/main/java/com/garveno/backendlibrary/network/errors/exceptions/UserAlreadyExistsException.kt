/*
 * Typed API error that hands the server's code, message and extra data to the base class, while
 * the text shown to users comes from a fixed string resource.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class UserAlreadyExistsException(
    code: Int, message: String,
    additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    /**
     * Java reflection gives a non-null simple name, so no fallback is needed, unlike the Kotlin
     * simpleName calls in the other exceptions.
     */
    override fun getType(): String = this::class.java.simpleName

    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else -> context.getString(StringIdResources.userAlreadyExistsError)
        }
    }
}
