/*
 * Decodes and encodes the top-level data of the encrypted-PIN query. That data is a single Card
 * key whose object CardEncryptedPinAdapter handles, and a missing or null Card gives a null card.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinCard
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinData

object CardFragmentAdapter : Adapter<Card_EncryptedPinData> {
  /**
   * Matching is exact, so only the capitalised Card key returns 0, while the ephemeral-key and
   * verification data use a lowercase card.
   */
  private val optionalFieldsNames = listOf(
      "Card",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_EncryptedPinData {
    var card: Card_EncryptedPinCard? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // Plain obj() without buffering is enough here, because CardEncryptedPinAdapter buffers
        // the inner cardEncryptedPin object itself.
        0 -> card = CardEncryptedPinAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_EncryptedPinData(card)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_EncryptedPinData,
  ) {
    writer.name("Card")
    // When value.card is null, nullable() writes JSON null; otherwise obj() wraps the fields in a
    // JSON object.
    CardEncryptedPinAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}
