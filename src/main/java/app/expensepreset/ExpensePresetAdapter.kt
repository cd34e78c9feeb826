/*
 * Converts one element of a merchant's expensePresets list to and from JSON. fromJson reads
 * __typename, rewinds to the start of the same object and lets ExpensePresetFragmentAdapter read
 * the preset fields from it. toJson writes both parts back into one flat object.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpensePresetAdapter : Adapter<MerchantExpensePresetFragment.ExpensePreset> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantExpensePresetFragment.ExpensePreset {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The preset fragment is read from the same object again
    reader.rewind()
    val expensePresetFragment = ExpensePresetFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename leaves the variable null, so !! throws instead of building the element.
    return MerchantExpensePresetFragment.ExpensePreset(
        __typename = __typename!!,
        expensePresetFragment = expensePresetFragment
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantExpensePresetFragment.ExpensePreset) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExpensePresetFragmentAdapter.toJson(writer, customScalarAdapters, value.expensePresetFragment)
  }

  /**
   * selectName returns a position in this list, so 0 means __typename.
   */
  private val RESPONSE_NAMES = listOf("__typename")
}
