/*
 * An API error for a card that is already activated: its type is the class's simple name, and the
 * user is shown a dedicated string resource.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class CardAlreadyActivatedException(
        code: Int,
        message: String,
        additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    override fun getType() = CardAlreadyActivatedException::class.simpleName ?: ""

    override fun getLocalizedMessage(context: Context): String {
        // The text is resolved through the given context's resources.
        return context.getString(StringIdResources.errorCardAlreadyActivated)
    }
}
