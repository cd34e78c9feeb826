/*
 * Forms the innermost level of the deactivation response, reading and writing the single "success"
 * flag of DeactivatePaymentMethod through NullableBooleanAdapter. As a result true, false and JSON
 * null all round-trip unchanged.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import adyen.DeactivatePaymentMethodMutation

object SuccessFieldAdapter : Adapter<DeactivatePaymentMethodMutation.DeactivatePaymentMethod> {
    private val RESPONSE_NAMES = listOf(
        "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivatePaymentMethodMutation.DeactivatePaymentMethod {
        var _success: Boolean? = null
        // A response without "success" yields success = null rather than false, so null must not
        // be read as false.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.DeactivatePaymentMethod(
            success = _success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivatePaymentMethodMutation.DeactivatePaymentMethod) {
        writer.name("success")
        // A null flag is written as "success": null, which keeps the key present.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
