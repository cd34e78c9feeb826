/*
 * Reads and writes Price by pairing its __typename with a Money2 handled by MoneyAdapter. fromJson
 * scans the object once for __typename, rewinds, and lets MoneyAdapter read the same object from
 * its start.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyAdapter
import fragments.PremiumSubscriptionTypeFragment.Price

object PriceAdapter : Adapter<Price> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment's fields are read from the same object again
    reader.rewind()
    // The rewind depends on the caller passing a buffered reader, as obj(true) in
    // PremiumSubscriptionTypeFragmentAdapter does; the scan above has run to the object's end.
    val money = MoneyAdapter.fromJson(reader, customScalarAdapters)
    return Price(
      __typename = __typename!!,
      money = money
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Price,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // MoneyAdapter gets the same writer right after __typename, with no new object opened.
    MoneyAdapter.toJson(writer, customScalarAdapters, value.money)
  }
}
