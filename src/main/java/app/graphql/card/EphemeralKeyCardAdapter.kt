/*
 * Top-level data adapter for the ephemeral-key mutation. It matches the lowercase card key and
 * passes that key's object to EphemeralKeyAdapter when reading and when writing.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyData
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKeyResponse

object EphemeralKeyCardAdapter : Adapter<Card_GetEphemeralKeyData> {
  /**
   * Key matching is exact, so a capitalised Card key would not return 0 here.
   */
  private val optionalFieldsNames = listOf(
      "card",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_GetEphemeralKeyData {
    var card: Card_GetEphemeralKeyResponse? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // No buffering is needed at this level, because EphemeralKeyAdapter requests it for the
        // inner object.
        0 -> card = EphemeralKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // card is null both when the key is missing and when its value is JSON null.
    return Card_GetEphemeralKeyData(card)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_GetEphemeralKeyData,
  ) {
    writer.name("card")
    EphemeralKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}
