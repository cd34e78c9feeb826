/*
 * Forwards an API error to ApiErrorException, supplying a localized resource string for display
 * and the class name as its type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class Requires3DSException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorRequires3DS)
    }

    /**
     * Gives "Requires3DSException" for every instance.
     */
    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
