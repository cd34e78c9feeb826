/*
 * Reads and writes BalanceValueFragment.MinimumEmployee, whose JSON object carries __typename next
 * to the money fragment's fields. fromJson reads __typename, rewinds, and lets the imported money
 * adapter parse the same object again. toJson writes both into that one object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter as MoneyFragmentAdapter

internal object TypedFragmentAdapter : Adapter<BalanceValueFragment.MinimumEmployee> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment.MinimumEmployee {
    var typename: String? = null
    // This pass takes only __typename; the money fields are read after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.rewind()
    val moneyFragment = MoneyFragmentAdapter.fromJson(reader, customScalarAdapters)

    // typename!! throws when the object had no __typename, before any MinimumEmployee is built.
    return BalanceValueFragment.MinimumEmployee(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment.MinimumEmployee
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyFragmentAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
