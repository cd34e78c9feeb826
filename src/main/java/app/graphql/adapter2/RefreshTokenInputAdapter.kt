/*
 * Writes the refreshToken variable of RefreshAccessTokenMutation as one JSON string field.
 * fromJson throws, so the adapter can only serialize.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.login2.RefreshAccessTokenMutation

object RefreshTokenInputAdapter : Adapter<RefreshAccessTokenMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefreshAccessTokenMutation {
        // Fails with IllegalStateException whenever reading is attempted.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefreshAccessTokenMutation
    ) {
        // Only the field name and value are written, so the enclosing object must already be open.
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }

}
