/*
 * Builds GetEphemeralToken from a single JSON object that holds __typename plus the fields of an
 * ephemeral-token fragment. Reading takes two passes: __typename first, then
 * EphemeralTokenFragmentAdapter reads the same object again. Writing emits __typename and then has
 * the fragment adapter write its fields into that same object.
 */
package app.api.adapter

import app.activation.GetEphemeralTokenMutation.GetEphemeralToken
import app.auth.graphql.EphemeralTokenFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EphemeralTokenObjectAdapter : Adapter<GetEphemeralToken> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEphemeralToken {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val ephemeralTokenFragment = EphemeralTokenFragmentAdapter.fromJson(reader, customScalarAdapters)
    // If __typename is missing, the !! below throws a NullPointerException.
    return GetEphemeralToken(
      __typename = __typename!!,
      ephemeralTokenFragment = ephemeralTokenFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEphemeralToken) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EphemeralTokenFragmentAdapter.toJson(writer, customScalarAdapters, value.ephemeralTokenFragment)
  }
}
