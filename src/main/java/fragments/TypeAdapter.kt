/*
 * Reads and writes PremiumSubscriptionFragment.Type, whose JSON object carries __typename and the
 * subscription type fields side by side. fromJson takes __typename in a first pass, rewinds, and
 * hands the whole object to PremiumSubscriptionTypeFragmentAdapter. toJson writes __typename, then
 * lets that adapter write into the same object.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypeAdapter : Adapter<PremiumSubscriptionFragment.Type> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PremiumSubscriptionFragment.Type {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment's fields are read from the same object again
    reader.rewind()
    // The rewind needs the buffered reader that PremiumSubscriptionFragmentAdapter supplies
    // through obj(true). For input {"__typename":"T","price":{...}}, the first pass keeps "T" and
    // skips price, and this second pass reads price.
    val premiumSubscriptionTypeFragment =
        fragments.PremiumSubscriptionTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
    return PremiumSubscriptionFragment.Type(
      __typename = __typename!!,
      premiumSubscriptionTypeFragment = premiumSubscriptionTypeFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PremiumSubscriptionFragment.Type,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    fragments.PremiumSubscriptionTypeFragmentAdapter.toJson(writer, customScalarAdapters,
        value.premiumSubscriptionTypeFragment)
  }
}
