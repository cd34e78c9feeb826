/*
 * Maps the response data of DeactivatePaymentMethodMutation, whose one nullable field
 * "paymentMethod" is decoded by DeactivatePaymentMethodAdapter. With that adapter and
 * SuccessFieldAdapter it forms the chain paymentMethod → deactivatePaymentMethod → success. Each
 * level is wrapped by obj() for its braces and by nullable() for JSON null.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.DeactivatePaymentMethodMutation

object DeactivateMutationDataAdapter : Adapter<DeactivatePaymentMethodMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "paymentMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivatePaymentMethodMutation.Data {
        var _paymentMethod: DeactivatePaymentMethodMutation.PaymentMethod2? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key repeats, the last occurrence wins; if it is absent, _paymentMethod
                // stays null.
                0 -> _paymentMethod = DeactivatePaymentMethodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.Data(
            paymentMethod = _paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivatePaymentMethodMutation.Data) {
        // The key is always written, so a null value serializes as "paymentMethod": null.
        writer.name("paymentMethod")
        DeactivatePaymentMethodAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}
