/*
 * Serializes the clientId and refreshToken variables of RefreshTokenMutation, in that order, into
 * an object the caller has opened; reading them back throws IllegalStateException.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.activation.RefreshTokenMutation

object RefreshVariablesAdapter : Adapter<RefreshTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshTokenMutation) {
    writer.name("clientId")

    // The with block is the same as calling StringAdapter.toJson directly, as done for
    // refreshToken below; both values must be non-null Strings.
    with(StringAdapter) {
      toJson(writer, customScalarAdapters, value.clientId)
    }

    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}
