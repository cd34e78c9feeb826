/*
 * Converts the top-level response data of LoginDaldevelPaymentsMutation to and from JSON. The
 * single nested object is handed to DaldevelPaymentsItemAdapter, wrapped so that JSON null is
 * allowed and the object is buffered.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.login2.LoginDaldevelPaymentsMutation

/**
 * Reads and writes this mutation's Data, whose only key is "loginDaldevelPayments".
 */
object DaldevelPaymentsDataAdapter : Adapter<LoginDaldevelPaymentsMutation.Data> {
    /**
     * selectName returns index 0 of this list when it meets loginDaldevelPayments.
     */
    private val RESPONSE_NAMES: List<String> = listOf("loginDaldevelPayments")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginDaldevelPaymentsMutation.Data {
        // Stays null when the key is missing or its JSON value is null, and Data is then built
        // with null.
        var loginDaldevelPayments: LoginDaldevelPaymentsMutation.LoginDaldevelPayments? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before the item adapter reads it, which lets
                // that adapter rewind and read the object a second time. nullable() turns a JSON
                // null into null.
                0 -> loginDaldevelPayments =
                    DaldevelPaymentsItemAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoginDaldevelPaymentsMutation.Data(loginDaldevelPayments)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginDaldevelPaymentsMutation.Data
    ) {
        writer.name("loginDaldevelPayments")
        // Uses the same wrapped adapter as reading, so a null field is written as JSON null.
        // Otherwise an object is opened and closed around the item adapter's fields.
        DaldevelPaymentsItemAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.loginDaldevelPayments)
    }
}
