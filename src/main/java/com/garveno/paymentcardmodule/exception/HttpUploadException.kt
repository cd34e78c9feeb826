/*
 * Gives upload failures from the API error layer a fixed localized message and a type name derived
 * from the class.
 */
package com.garveno.paymentcardmodule.exception

import ResIds.StringRes
import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException

class HttpUploadException(code: Int, message: String, additionalData: Map<String, Any>) :
    ApiErrorException(code, message, additionalData) {

    override fun getLocalizedMessage(context: Context): String {
        return context.getString(StringRes.error_http_upload)
    }

    /**
     * The simple name, with an empty string only if Kotlin reports none.
     */
    override fun getType(): String = HttpUploadException::class.simpleName ?: ""
}
