/*
 * Reads and writes PremiumSubscriptionTypeFragment. TypeAdapter calls it after rewinding, so it
 * reads the same JSON object that TypeAdapter already scanned for __typename. Only price is
 * required; its nested object is read by PriceAdapter, and the other three fields stay null when
 * absent.
 */
package fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import fragments.PremiumSubscriptionTypeFragment.Price

object PremiumSubscriptionTypeFragmentAdapter : Adapter<PremiumSubscriptionTypeFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "price", "duration", "currency")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PremiumSubscriptionTypeFragment {
    var id: String? = null
    var price: Price? = null
    var duration: String? = null
    var currency: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // PriceAdapter never opens an object itself, so obj(true) opens the nested price object
        // and buffers it for the rewind() PriceAdapter performs.
        1 -> price =
            fragments.PriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PremiumSubscriptionTypeFragment(
      id = id,
      price = price!!,
      duration = duration,
      currency = currency
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PremiumSubscriptionTypeFragment,
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("price")
    // Without the obj wrapper, PriceAdapter would write its output straight into this object
    // rather than into a nested price object.
    fragments.PriceAdapter.obj(true).toJson(writer, customScalarAdapters, value.price)
    writer.name("duration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
  }
}
