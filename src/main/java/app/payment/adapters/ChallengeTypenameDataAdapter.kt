/*
 * Uses the same two-pass scheme for GetPaymentMethodsQuery.ByEmployeeId: it collects __typename,
 * rewinds, then hands the whole object to PaymentMethodsFragmentAdapter. The reader passed to
 * fromJson must support rewind, for example one buffered by an obj(true) wrapper. toJson writes
 * __typename and then the fragment's own fields, adding no braces.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import adyen.GetPaymentMethodsQuery
import app.payment.PaymentMethodsFragmentAdapter

object ChallengeTypenameDataAdapter : Adapter<GetPaymentMethodsQuery.ByEmployeeId> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodsQuery.ByEmployeeId {
        var _typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Other keys end or skip this scan; they are read later by
                // PaymentMethodsFragmentAdapter.
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        reader.rewind()
        // we rewind so that the reader is at the beginning of the object and pass it to the fragment adapter

        val paymentMethodsFragment = PaymentMethodsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw instead of building a ByEmployeeId.
        return GetPaymentMethodsQuery.ByEmployeeId(
            __typename = _typename!!,
            paymentMethodsFragment = paymentMethodsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodsQuery.ByEmployeeId) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaymentMethodsFragmentAdapter.toJson(writer, customScalarAdapters, value.paymentMethodsFragment)
    }
}
