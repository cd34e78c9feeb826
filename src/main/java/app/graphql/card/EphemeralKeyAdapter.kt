/*
 * Parses and writes the card object of the ephemeral-key mutation. Its getEphemeralKey key holds
 * the result that EphemeralKeyDataAdapter handles, and a missing or null getEphemeralKey gives
 * null.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKey
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyResponse

object EphemeralKeyAdapter : Adapter<Card_GetEphemeralKeyResponse> {
  /**
   * selectName returns 0 only for getEphemeralKey, and any other result breaks the loop.
   */
  private val optionalFieldsNames = listOf(
      "getEphemeralKey",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_GetEphemeralKeyResponse {
    var getEphemeralKey: Card_GetEphemeralKey? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // obj(true) buffers the nested object, so EphemeralKeyDataAdapter can rewind and read it
        // twice: once for __typename and once for the fragment fields.
        0 -> getEphemeralKey = EphemeralKeyDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_GetEphemeralKeyResponse(getEphemeralKey)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_GetEphemeralKeyResponse,
  ) {
    writer.name("getEphemeralKey")
    // On output, nullable() emits JSON null for a null value; otherwise obj(true) wraps __typename
    // and the fragment fields in one object.
    EphemeralKeyDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getEphemeralKey)
  }
}
