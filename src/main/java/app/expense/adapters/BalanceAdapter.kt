/*
 * Reads and writes ExpenseFragment.OnPaymentMethodCard, a value that pairs the object's __typename
 * with a PaymentMethodCardFragment. fromJson first scans the object for __typename alone, then
 * rewinds and lets PaymentMethodCardFragmentAdapter read the same object from its start. toJson
 * writes __typename and then the fragment's fields into one object.
 */
package app.expense.adapters

import app.payment.PaymentMethodCardFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BalanceAdapter : Adapter<ExpenseFragment.OnPaymentMethodCard> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.OnPaymentMethodCard {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName yields 0 only for __typename; any other result ends the scan, and the
                // rewind below hands every key to the fragment pass.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        val paymentMethodCardFragment = PaymentMethodCardFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws a NullPointerException if __typename never appeared.
        return ExpenseFragment.OnPaymentMethodCard(
                __typename = __typename!!,
                paymentMethodCardFragment = paymentMethodCardFragment
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ExpenseFragment.OnPaymentMethodCard,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaymentMethodCardFragmentAdapter.toJson(
                writer, customScalarAdapters, value.paymentMethodCardFragment
        )
    }
}
