/*
 * Reads and writes StripeCardFragment, whose own __typename and stripeId share one JSON object
 * with the fields of the nested CardFragment. fromJson first collects its two names, then rewinds
 * the reader and passes the whole object to CardFragmentAdapter. toJson writes its two names and
 * then lets CardFragmentAdapter add its fields into the same object.
 */
package cards.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object StripeCardFragmentAdapter : Adapter<StripeCardFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeCardFragment {
    var __typename: String? = null
    var stripeId: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename =
        StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> stripeId =
        NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the card fragment is read from the same object
    reader.rewind()
    val cardFragment =CardFragmentAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws when the object carried no __typename, while stripeId may stay null.
    return StripeCardFragment(
    __typename = __typename!!,
    stripeId = stripeId,
    cardFragment = cardFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StripeCardFragment) {
    writer.name("__typename")
    StringAdapter
        .toJson(writer, customScalarAdapters, value.__typename)
    writer.name("stripeId")
    NullableStringAdapter
        .toJson(writer, customScalarAdapters, value.stripeId)
    CardFragmentAdapter.writeValue(writer, customScalarAdapters, value.cardFragment)
  }

  private val RESPONSE_NAMES = listOf(
    "__typename",
    "stripeId", 
  )

}
