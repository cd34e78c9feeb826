/*
 * Reads and writes ExpenseFragment.OnPaymentMethodSEPA, pairing the object's __typename with a
 * PaymentMethodSEPAFragment. fromJson scans for __typename only, rewinds to the start of the
 * object and lets PaymentMethodSEPAFragmentAdapter parse it in full. toJson writes __typename
 * followed by the fragment's fields into one object.
 */
package app.expense.adapters

import app.payment.PaymentMethodSEPAFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProofAdapter : Adapter<ExpenseFragment.OnPaymentMethodSEPA> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.OnPaymentMethodSEPA {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // The rewind needs a reader that can replay the object, such as the buffered one that
        // obj(true) gives.
        val paymentMethodSEPAFragment = PaymentMethodSEPAFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If __typename never appeared, the !! throws a NullPointerException.
        return ExpenseFragment.OnPaymentMethodSEPA(
                __typename = __typename!!,
                paymentMethodSEPAFragment = paymentMethodSEPAFragment
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ExpenseFragment.OnPaymentMethodSEPA,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaymentMethodSEPAFragmentAdapter.toJson(
                writer, customScalarAdapters, value.paymentMethodSEPAFragment
        )
    }
}
