/*
 * Reads and writes the loginDaldevelPayments object, which carries a __typename plus the fields of
 * a fragment handled by LoginResponseAdapter. Reading makes two passes over one buffered object:
 * first it picks out __typename, then it rewinds and lets LoginResponseAdapter parse the whole
 * object again. Writing puts __typename and the fragment fields side by side in one object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.LoginResponseAdapter
import app.login2.LoginDaldevelPaymentsMutation

object DaldevelPaymentsItemAdapter : Adapter<LoginDaldevelPaymentsMutation.LoginDaldevelPayments> {
    /**
     * Only __typename is matched by name. Any selectName result other than 0 ends the scan loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginDaldevelPaymentsMutation.LoginDaldevelPayments {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // LoginResponseAdapter sees every key again, including __typename. This relies on the
        // buffered reader that DaldevelPaymentsDataAdapter supplies through obj(true).
        val loginResponse = LoginResponseAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object had no __typename key.
        return LoginDaldevelPaymentsMutation.LoginDaldevelPayments(typename!!, loginResponse)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginDaldevelPaymentsMutation.LoginDaldevelPayments
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields straight into the current object, with no beginObject or
        // endObject here. The obj wrapper around this adapter opens and closes the object.
        LoginResponseAdapter.toJson(writer, customScalarAdapters, value.loginResponse)
    }
}
