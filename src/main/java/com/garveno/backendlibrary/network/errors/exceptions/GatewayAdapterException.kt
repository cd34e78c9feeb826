/*
 * Turns a payment-gateway adapter error into a localized message. It reads a nested error map from
 * additionalData and parses it with AdditionalDataErrorCardDeclined. It picks the card-declined
 * string only when the parsed code says so; every other path falls back to the generic gateway
 * string.
 */
package com.garveno.backendlibrary.network.errors.exceptions

import android.content.Context
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.backendlibrary.network.errors.additionalData.AdditionalDataErrorCardDeclined
import resources.StringIdResources

class GatewayAdapterException(
    code: Int,
    message: String,
    additionalData: Map<String, Any>
) :
    ApiErrorException(code, message, additionalData) {

    private val type = GatewayAdapterException::class.simpleName ?: ""

    override fun getType() = type

    /**
     * A missing or non-map "error" entry, a null parse result and any code other than
     * "card_declined" all end in errorGatewayAdapter. The as? cast checks only that the value is a
     * Map, since its key and value types are erased at runtime.
     */
    override fun getLocalizedMessage(
        context: Context
    ): String =
        (additionalData[ADDITIONAL_DATA_ERROR] as? Map<String, Any>)
            ?.let { map ->
                AdditionalDataErrorCardDeclined.parseFromMap(map)
            }
            ?.let { additionalDataError ->
                when (additionalDataError.code) {
                    "card_declined" ->
                        context.getString(
                            StringIdResources.errorCardDeclined
                        )
                    else ->
                        context.getString(
                            StringIdResources.errorGatewayAdapter
                        )
                }
            }
            ?: context.getString(
                StringIdResources.errorGatewayAdapter
            )

    companion object {
        // Key in additionalData whose value is expected to be the nested error map.
        private const val ADDITIONAL_DATA_ERROR = "error"
    }
}
