/*
 * Wraps an API error about more than one declaration and resolves it to one localized string for
 * every error code.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class MoreThanOneDeclarationException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * For this named class simpleName is the class name, so the empty-string fallback is not
     * reached.
     */
    override fun getType(): String = MoreThanOneDeclarationException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // The when has only an else branch, so the code, whatever its value, never changes the
        // returned resource.
        return when(code) {
            else -> {
                context.getString(StringIdResources.moreThanOneDeclarationMessage)
            }
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
