/*
 * Maps one JSON object to and from BalanceValueFragment.Limit. The loop captures "__typename",
 * then a rewind lets FragmentDataAdapter read the money fields from the very same object. Writing
 * mirrors this: "__typename" first, then the fragment's fields into the object the caller already
 * opened.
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

object BalanceLimitAdapter : Adapter<BalanceValueFragment.Limit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment.Limit {
    var _typename: String? = null
    while (true) {
      // Index 0 is "__typename"; every other result stops the scan.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val MoneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // Throws when "__typename" was absent, because the variable is still null.
    return BalanceValueFragment.Limit(_typename!!, MoneyFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment.Limit,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
