/*
 * Converts GetPaymentMethodsQuery.PaymentMethod2 to and from JSON; the object's single key is
 * "byEmployeeId". The key holds an array whose elements are handled by
 * ChallengeTypenameDataAdapter. The element adapter is wrapped as a buffered object, null elements
 * are allowed, and the whole array may be null. Writing produces the same key with the array
 * serialized through the identical chain.
 */
package app.payment.adapters

import adyen.GetPaymentMethodsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ByEmployeeIdDataAdapter : Adapter<GetPaymentMethodsQuery.PaymentMethod2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.PaymentMethod2 {
        var _byEmployeeId: List<GetPaymentMethodsQuery.ByEmployeeId?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads from the inside out. obj(true) buffers each element object,
                // nullable() admits null elements, list() reads the JSON array, and the outer
                // nullable() admits a null array. For example, [{...}, null] yields a two-entry
                // list whose second entry is null, and null yields a null list.
                0 -> _byEmployeeId = ChallengeTypenameDataAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetPaymentMethodsQuery.PaymentMethod2(
            byEmployeeId = _byEmployeeId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.PaymentMethod2) {
        writer.name("byEmployeeId")
        ChallengeTypenameDataAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.byEmployeeId)
    }

    private val RESPONSE_NAMES = listOf("byEmployeeId")
}
