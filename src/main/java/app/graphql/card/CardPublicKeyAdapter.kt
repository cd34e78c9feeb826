/*
 * Maps the card object of the public-key query to Card_PublicKeyResponse, which holds one nullable
 * cardPublicKey string. The read loop ends on any selectName result other than 0.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.card2.CardPublicKeyQuery.Card_PublicKeyResponse

object CardPublicKeyAdapter : Adapter<Card_PublicKeyResponse> {
  private val optionalFieldsNames = listOf(
      "cardPublicKey",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_PublicKeyResponse {
    // This remains null when the key never appears, and NullableStringAdapter also returns null
    // for an explicit JSON null, so callers see both cases the same way.
    var cardPublicKey: String? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        0 -> cardPublicKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_PublicKeyResponse(cardPublicKey)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_PublicKeyResponse,
  ) {
    writer.name("cardPublicKey")
    // A null cardPublicKey is written as JSON null rather than left out, so the key always appears
    // in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardPublicKey)
  }
}
