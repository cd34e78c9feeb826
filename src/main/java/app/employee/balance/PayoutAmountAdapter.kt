/*
 * Converts one JSON object to and from PayoutFragment.Amount by taking "__typename" in a first
 * pass, then rewinding so FragmentDataAdapter can read the money fields from that same object.
 * toJson writes "__typename" and then the fragment's fields into an object the caller has opened.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
)

object PayoutAmountAdapter : Adapter<PayoutFragment.Amount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayoutFragment.Amount {
    var _typename: String? = null
    while (true) {
      // Case 0 is "__typename"; every other value from selectName breaks out of the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val MoneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // The non-null assertion fails when "__typename" never appeared in the object.
    return PayoutFragment.Amount(_typename!!, MoneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutFragment.Amount,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
