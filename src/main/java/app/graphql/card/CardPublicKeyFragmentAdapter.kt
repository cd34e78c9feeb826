/*
 * Handles the data object of the public-key query. Its single Card key holds the object that
 * CardPublicKeyAdapter reads and writes, and a missing or null Card yields a null card.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.CardPublicKeyQuery.Card_PublicKeyData
import app.card2.CardPublicKeyQuery.Card_PublicKeyResponse

object CardPublicKeyFragmentAdapter : Adapter<Card_PublicKeyData> {
  /**
   * Only Card with a capital C maps to 0, and anything else ends the loop.
   */
  private val optionalFieldsNames = listOf(
      "Card",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_PublicKeyData {
    var card: Card_PublicKeyResponse? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // Unbuffered obj() is enough because CardPublicKeyAdapter reads its field in one pass and
        // never rewinds.
        0 -> card = CardPublicKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_PublicKeyData(card)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_PublicKeyData,
  ) {
    writer.name("Card")
    // For a null card, nullable() writes JSON null instead of an object.
    CardPublicKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}
