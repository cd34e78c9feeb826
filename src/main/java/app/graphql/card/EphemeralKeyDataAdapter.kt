/*
 * Reads and writes the getEphemeralKey result as __typename plus the fields of
 * StripeEphemeralKeyFragmentAdapter, using the same two-pass pattern as CardPinDataAdapter. The
 * first pass only looks for __typename; after the rewind, the fragment adapter reads the whole
 * object again. The rewind works because EphemeralKeyAdapter passes in a buffered reader through
 * obj(true).
 */
package app.graphql.card

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.card2.GetEphemeralKeyMutation.Card_GetEphemeralKey
import cards.fragments.StripeEphemeralKeyFragmentAdapter

object EphemeralKeyDataAdapter : Adapter<Card_GetEphemeralKey> {
  private val optionalFieldsNames = listOf(
      "__typename",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Card_GetEphemeralKey {
    // A response without __typename makes the !! below throw NullPointerException, so the key is
    // required even though it sits in optionalFieldsNames.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(optionalFieldsNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object from its start.
    reader.rewind()
    val stripeEphemeralKeyFragment = StripeEphemeralKeyFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Card_GetEphemeralKey(
      __typename = __typename!!,
      stripeEphemeralKeyFragment = stripeEphemeralKeyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Card_GetEphemeralKey,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This opens no object of its own, so the fragment's fields follow __typename inside the same
    // JSON object.
    StripeEphemeralKeyFragmentAdapter.toJson(writer, customScalarAdapters, value.stripeEphemeralKeyFragment)
  }
}
