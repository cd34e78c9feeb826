/*
 * Forms the middle level of the deactivation response. The paymentMethod object (PaymentMethod2)
 * carries one nullable field, deactivatePaymentMethod, which SuccessFieldAdapter decodes. fromJson
 * reads fields until selectName returns anything other than 0 and builds PaymentMethod2 from
 * whatever it found. toJson always writes the key, with null when the value is absent.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.DeactivatePaymentMethodMutation

object DeactivatePaymentMethodAdapter : Adapter<DeactivatePaymentMethodMutation.PaymentMethod2> {
    private val RESPONSE_NAMES = listOf(
        "deactivatePaymentMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivatePaymentMethodMutation.PaymentMethod2 {
        var _deactivatePaymentMethod: DeactivatePaymentMethodMutation.DeactivatePaymentMethod? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the braces of the nested object around SuccessFieldAdapter's own
                // field loop, and nullable() turns a JSON null into a null result.
                0 -> _deactivatePaymentMethod = SuccessFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.PaymentMethod2(
            deactivatePaymentMethod = _deactivatePaymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivatePaymentMethodMutation.PaymentMethod2) {
        writer.name("deactivatePaymentMethod")
        SuccessFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deactivatePaymentMethod)
    }
}
