package app.employee.balance

import app.employee.balance.BalanceChangeFragment.MaxFundedAmount
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then rewinds and lets MoneyFragmentAdapter read the same object from its
 * start.
 */
object MaxFundedAmountAdapter : Adapter<MaxFundedAmount> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MaxFundedAmount {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Works only on a buffered reader. AccountEditObservable wraps this adapter in obj(true).
    reader.rewind()
    val moneyFragment = app.employee.monthly.balance.MoneyFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // Throws NullPointerException if __typename was absent.
    return MaxFundedAmount(
      __typename = __typename!!,
      moneyFragment = moneyFragment,
    )
  }

  /**
   * Money fields are written after __typename into the object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxFundedAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    app.employee.monthly.balance.MoneyFragmentAdapter.toJson(writer, customScalarAdapters,
        value.moneyFragment)
  }
}
