/*
 * Converts ChargeFragment.OnPaymentMethodSepa between JSON and Kotlin. fromJson reads __typename,
 * rewinds to the start of the object, and passes it to PaymentMethodSEPAFragmentAdapter for the
 * SEPA fragment. toJson writes the type name and then the fragment's fields directly into the same
 * object rather than under a separate key.
 */
package app.expense.adapters

import app.payment.PaymentMethodSEPAFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileFragmentAdapter : Adapter<ChargeFragment.OnPaymentMethodSepa> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.OnPaymentMethodSepa {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Only index 0 is handled; every other index breaks out of the loop.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // After the rewind, the fragment adapter reads the object from its first field, including
        // fields that the loop above passed over.
        val paymentMethodSEPAFragment = PaymentMethodSEPAFragmentAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! turns a missing __typename into a NullPointerException.
        return ChargeFragment.OnPaymentMethodSepa(
                __typename = __typename!!,
                paymentMethodSEPAFragment = paymentMethodSEPAFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.OnPaymentMethodSepa
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PaymentMethodSEPAFragmentAdapter.toJson(writer, customScalarAdapters, value.paymentMethodSEPAFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
