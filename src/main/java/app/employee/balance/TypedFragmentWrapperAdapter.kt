/*
 * Maps BalanceValueFragment.RuleLimitedAmount to and from JSON with the same scheme as the other
 * two typed adapters. It reads __typename, rewinds, then parses the money fragment from the start
 * of that same object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.money.MoneyFragments.FragmentDataAdapter as MoneyFragmentAdapter

internal object TypedFragmentWrapperAdapter : Adapter<BalanceValueFragment.RuleLimitedAmount> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BalanceValueFragment.RuleLimitedAmount {
    var typename: String? = null
    // Fields other than __typename are left for the money adapter's pass after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.rewind()
    val moneyFragment = MoneyFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! means a payload without __typename fails here with an exception rather than giving a
    // null type name.
    return BalanceValueFragment.RuleLimitedAmount(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BalanceValueFragment.RuleLimitedAmount
  ) {
    // Output order is __typename first, then whatever the money adapter writes.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyFragmentAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
