/*
 * Converts the card's cardEncryptedPin field between JSON and Card_EncryptedPinCard and hands the
 * nested object to CardPinDataAdapter. fromJson reads keys until selectName stops returning 0, and
 * toJson writes that one key with its nullable object.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinCard
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinResponse

object CardEncryptedPinAdapter : Adapter<Card_EncryptedPinCard> {
  /**
   * selectName returns index 0 for cardEncryptedPin, and any other result ends the read loop.
   */
  private val optionalFieldsNames = listOf(
      "cardEncryptedPin",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_EncryptedPinCard {
    // This stays null if the key never appears or its JSON value is null.
    var cardEncryptedPin: Card_EncryptedPinResponse? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        // obj(true) buffers the nested object, and CardPinDataAdapter needs that buffer because it
        // rewinds to read the object twice. If the key is repeated, the later value overwrites the
        // earlier one.
        0 -> cardEncryptedPin = CardPinDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Card_EncryptedPinCard(cardEncryptedPin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_EncryptedPinCard,
  ) {
    writer.name("cardEncryptedPin")
    CardPinDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cardEncryptedPin)
  }
}
