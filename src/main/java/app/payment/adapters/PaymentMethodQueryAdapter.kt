/*
 * Serves as the top-level data adapter for GetPaymentMethodsQuery, holding one nullable
 * "paymentMethod" field that ByEmployeeIdDataAdapter reads and writes. obj() supplies the braces
 * of that nested object, and nullable() maps JSON null to a null paymentMethod in both directions.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.GetPaymentMethodsQuery

object PaymentMethodQueryAdapter : Adapter<GetPaymentMethodsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "paymentMethod"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.Data {
        var _paymentMethod: GetPaymentMethodsQuery.PaymentMethod2? = null
        // The loop stops at the first selectName result other than 0; with no "paymentMethod" key,
        // Data is built with null.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _paymentMethod = ByEmployeeIdDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetPaymentMethodsQuery.Data(
            paymentMethod = _paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.Data) {
        writer.name("paymentMethod")
        // The key is always written, even when paymentMethod is null.
        ByEmployeeIdDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}
