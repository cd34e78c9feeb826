/*
 * Wraps an API error about an invalid proof content type and resolves it to one localized string
 * for every error code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidProofContentTypeException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * For this named class simpleName is the class name, so the empty-string fallback is not
     * reached.
     */
    override fun getType(): String = InvalidProofContentTypeException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // The when has only an else branch, so codes 0, 1 or any other give the same text.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidProofContentTypeMessage)
            }
        }
    }
}
