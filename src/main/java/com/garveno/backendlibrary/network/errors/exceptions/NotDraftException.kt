/*
 * Maps an API error to a distinct type that resolves its display string through the given Context
 * and reports its class name as its type.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class NotDraftException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {
    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringIdResources.errorNotDraft)
    }

    private val type = this::class.simpleName ?: ""
    override fun getType(): String {
        return type
    }
}
