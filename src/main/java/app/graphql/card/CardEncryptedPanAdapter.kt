/*
 * Reads and writes the CardEncryptedPanQuery response through three nested adapters: "Card", then
 * "cardEncryptedPan", then the object holding __typename and the encrypted PAN fields. Unlike the
 * block response, the fragment is not chosen by type. After __typename is taken, the reader always
 * rewinds and EncryptedPanFragmentAdapter reads the whole object.
 */
package app.graphql.card

import app.card2.CardEncryptedPanQuery
import cards.fragments.EncryptedPanFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response of CardEncryptedPanQuery: "Card", then "cardEncryptedPan", whose object holds
 * __typename and the EncryptedPanFragment fields.
 */
object CardEncryptedPanAdapter : Adapter<CardEncryptedPanQuery.Data> {
  /**
   * The key has a capital C, and selectName matches it as written. A lowercase "card" key would
   * end the loop and leave card null.
   */
  private val RESPONSE_NAMES = listOf("Card")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardEncryptedPanQuery.Data {
    var card: CardEncryptedPanQuery.Card? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> card = CardEncryptedPanCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CardEncryptedPanQuery.Data(card)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardEncryptedPanQuery.Data) {
    writer.name("Card")
    CardEncryptedPanCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.card)
  }
}

private object CardEncryptedPanCardAdapter : Adapter<CardEncryptedPanQuery.Card> {
  private val RESPONSE_NAMES = listOf("cardEncryptedPan")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardEncryptedPanQuery.Card {
    var cardEncryptedPan: CardEncryptedPanQuery.CardEncryptedPan? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the object so that CardEncryptedPanResultAdapter can rewind over it.
        0 -> cardEncryptedPan = CardEncryptedPanResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CardEncryptedPanQuery.Card(cardEncryptedPan)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardEncryptedPanQuery.Card) {
    writer.name("cardEncryptedPan")
    CardEncryptedPanResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cardEncryptedPan)
  }
}

private object CardEncryptedPanResultAdapter : Adapter<CardEncryptedPanQuery.CardEncryptedPan> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardEncryptedPanQuery.CardEncryptedPan {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind happens whatever __typename is. The fragment adapter then reads from the object's
    // first field, including fields the loop passed over.
    reader.rewind()
    val encryptedPanFragment = EncryptedPanFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename surfaces here as a NullPointerException from !!, and only after the
    // fragment has already been read.
    return CardEncryptedPanQuery.CardEncryptedPan(__typename!!, encryptedPanFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardEncryptedPanQuery.CardEncryptedPan) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, since obj(true)
    // supplies the braces.
    EncryptedPanFragmentAdapter.toJson(writer, customScalarAdapters, value.encryptedPanFragment)
  }
}
