/*
 * Serializes the variables of DeactivatePaymentMethodMutation: employeeId, then paymentMethodId.
 * Each goes through AnyAdapter, which picks the JSON form from the value's runtime type. Variables
 * are only sent, so fromJson always throws.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import adyen.DeactivatePaymentMethodMutation

object DeactivatePaymentMethodVariablesAdapter : Adapter<DeactivatePaymentMethodMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeactivatePaymentMethodMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only name-value pairs are written here; the enclosing object must already be open on the
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeactivatePaymentMethodMutation) {
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
        writer.name("paymentMethodId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
    }
}
