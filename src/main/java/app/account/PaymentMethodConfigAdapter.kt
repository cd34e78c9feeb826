/*
 * Converts a paymentMethodConfig object to and from MeCompanyFragment.PaymentMethodConfig.
 * fromJson scans the object for __typename, rewinds to its start, and hands the same fields to
 * PaymentSettingsAdapter, whose result becomes paymentMethodConfigFragment. toJson writes
 * __typename and then lets PaymentSettingsAdapter add its fields to the same object.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.payment.PaymentSettingsAdapter

object PaymentMethodConfigAdapter : Adapter<MeCompanyFragment.PaymentMethodConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeCompanyFragment.PaymentMethodConfig {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // The rewind only works because MeCompanyFragmentAdapter wraps this adapter with
        // obj(true), which buffers the object.
        val paymentMethodConfigFragment = PaymentSettingsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required; without it the !! below throws.
        return MeCompanyFragment.PaymentMethodConfig(
            __typename = __typename!!,
            paymentMethodConfigFragment = paymentMethodConfigFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeCompanyFragment.PaymentMethodConfig) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate nested object is opened here, so the payment fields sit beside __typename.
        PaymentSettingsAdapter.toJson(writer, customScalarAdapters, value.paymentMethodConfigFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
