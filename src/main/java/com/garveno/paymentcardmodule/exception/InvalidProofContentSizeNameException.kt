/*
 * Turns an API error about proof content size or name into one fixed localized message plus a
 * class-derived type name.
 */
package com.garveno.paymentcardmodule.exception

import ResIds.StringRes
import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException

class InvalidProofContentSizeNameException(
    code: Int, message: String, additionalData: Map<String, Any>
) : ApiErrorException(code, message, additionalData) {

    override fun getLocalizedMessage(context: Context): String {
        // The code and message passed in are not shown to the user; only this string resource is.
        return context.getString(StringRes.error_invalid_proof_content_size_name)
    }

    override fun getType(): String = InvalidProofContentSizeNameException::class.simpleName ?: ""
}
