/*
 * Serializes the variables of LoginDaldevelPaymentsMutation as JSON: toJson writes a single
 * accessToken string field. fromJson throws, so this adapter can only write.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.login2.LoginDaldevelPaymentsMutation

object AccessTokenInputAdapter : Adapter<LoginDaldevelPaymentsMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginDaldevelPaymentsMutation {
        // error throws IllegalStateException, so any attempt to parse these variables fails at
        // once instead of returning a partial value.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginDaldevelPaymentsMutation
    ) {
        // Only the name and value are written here and no beginObject is called, so the caller
        // must already have opened the enclosing JSON object.
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }

}
