package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class CardAlreadyActivatedException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    /**
     * Returns only the bundled resource string; the code, message and additionalData passed in
     * play no part here.
     */
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorCardAlreadyActivated)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
