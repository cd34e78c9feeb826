/*
 * Reads and writes the cardEncryptedPin object as a __typename plus the fields of the
 * encrypted-PIN fragment. fromJson makes two passes over one object: first it scans for
 * __typename, then it rewinds so EncryptedPinFragmentAdapter can parse from the start. This
 * depends on the caller wrapping the reader with obj(true), as CardEncryptedPinAdapter does.
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.card2.CardEncryptedPinQuery.Card_EncryptedPinResponse
import cards.fragments.EncryptedPinFragmentAdapter

object CardPinDataAdapter : Adapter<Card_EncryptedPinResponse> {
  private val optionalFieldsNames = listOf(
      "__typename",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_EncryptedPinResponse {
    // This must be set during the first pass, because __typename!! below throws
    // NullPointerException when the key is absent.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from its start.
    reader.rewind()
    val encryptedPinFragment = EncryptedPinFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Card_EncryptedPinResponse(
      __typename = __typename!!,
      encryptedPinFragment = encryptedPinFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_EncryptedPinResponse,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is opened here, so the fragment's fields land in the same JSON object right
    // after __typename.
    EncryptedPinFragmentAdapter.toJson(writer, customScalarAdapters, value.encryptedPinFragment)
  }
}
