/*
 * Converts ChargeFragment.OnPaymentMethodCard between JSON and Kotlin. fromJson takes __typename,
 * rewinds the reader to the start of the object, and lets PaymentMethodCardFragmentAdapter read
 * the card fragment's fields from it. toJson writes __typename and then the fragment's fields into
 * the same object, with no key of their own.
 */
package app.expense.adapters

import app.payment.PaymentMethodCardFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MemberFragmentAdapter : Adapter<ChargeFragment.OnPaymentMethodCard> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.OnPaymentMethodCard {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Since __typename is the only name requested, any other index ends the loop.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // This call sees the object from its start again, so the fragment adapter can read fields
        // that the loop above passed over.
        val paymentMethodCardFragment = PaymentMethodCardFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Building fails with a NullPointerException when __typename was missing.
        return ChargeFragment.OnPaymentMethodCard(
                __typename = __typename!!,
                paymentMethodCardFragment = paymentMethodCardFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.OnPaymentMethodCard
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PaymentMethodCardFragmentAdapter.toJson(writer, customScalarAdapters, value.paymentMethodCardFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
