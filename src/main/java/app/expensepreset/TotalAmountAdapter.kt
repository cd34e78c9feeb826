/*
 * Converts the totalAmount object of an expense preset to and from JSON, in the same two passes as
 * the amount object. It matches __typename first, rewinds the reader, and lets the money fragment
 * adapter read the same object again. toJson writes __typename and the money fields side by side
 * without braces, leaving the object boundaries to the caller's obj wrapper.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.money.MoneyFragments.FragmentDataAdapter

object TotalAmountAdapter : Adapter<ExpensePresetFragment.TotalAmount> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpensePresetFragment.TotalAmount {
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
    // !! throws when no __typename was found.
    return ExpensePresetFragment.TotalAmount(
        __typename = __typename!!,
        moneyFragment = moneyFragment
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpensePresetFragment.TotalAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
