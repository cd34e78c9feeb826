/*
 * Converts the amount object of an expense preset to and from JSON. It picks out __typename first,
 * then rewinds the reader so the money fragment adapter reads its own fields from that same
 * object. Rewinding needs the buffered reader that the caller's obj(true) wrapper supplies.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.money.MoneyFragments.FragmentDataAdapter

object AmountAdapter : Adapter<ExpensePresetFragment.Amount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpensePresetFragment.Amount {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again
    reader.rewind()
    val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)
    // If the object had no __typename, the variable is still null here and !! throws.
    return ExpensePresetFragment.Amount(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpensePresetFragment.Amount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
