/*
 * Wraps an invalid-source API error and shows the same invalidPassMessage resource that
 * InvalidPassErrorException uses, so editing that string changes both.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class InvalidSourceErrorException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    /**
     * The type follows the class name, not the shared message resource.
     */
    override fun getType(): String = InvalidSourceErrorException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // Only an else branch exists, so every code resolves to invalidPassMessage.
        return when(code) {
            else -> {
                context.getString(StringIdResources.invalidPassMessage)
            }
        }
    }
}
