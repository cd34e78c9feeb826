/*
 * Converts AuthAttemptResponseFragment to and from GraphQL JSON. fromJson collects its three
 * string fields into locals and builds the fragment after the reader runs out of known names.
 * toJson writes the same three names in a fixed order. Both methods leave opening and closing the
 * enclosing object to the caller.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthAttemptResponseAdapter : Adapter<AuthAttemptResponseFragment> {
    /**
     * Indices 0, 1 and 2 returned by selectName map to these names in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message", "token", "phoneLast2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthAttemptResponseFragment {
        var message: String? = null
        var token: String? = null
        var phoneLast2: String? = null
        while(true) {
            // Any field order is accepted, and a duplicated key keeps its last value. The loop
            // ends on an index outside 0..2.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> phoneLast2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unread fields stay null, so an empty object gives all three fields null.
        return AuthAttemptResponseFragment(
            message = message,
            token = token,
            phoneLast2 = phoneLast2
        )
    }

    /**
     * All three names are always written, with JSON null for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthAttemptResponseFragment) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("token")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("phoneLast2")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneLast2)
    }
}
