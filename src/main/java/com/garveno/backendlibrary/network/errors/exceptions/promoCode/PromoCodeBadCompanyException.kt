/*
 * Promo-code API error that passes its code, message and string-valued extra data unchanged to the
 * base class.
 */
package com.garveno.backendlibrary.network.errors.exceptions.promoCode

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import resources.StringIdResources

class PromoCodeBadCompanyException(
    code: Int, message: String,
    additionalData: Map<String, String>
) :
    ApiErrorException(code, message, additionalData) {

    override fun getType(): String = this::class.simpleName ?: ""

    /**
     * A Context is needed to resolve the string resource, so callers must have one; the code never
     * changes the returned text.
     */
    override fun getLocalizedMessage(context: Context): String {
        return when (code) {
            else -> context.getString(StringIdResources.promoCodeBadCompanyError)
        }
    }
}
