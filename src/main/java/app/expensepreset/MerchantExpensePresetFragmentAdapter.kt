/*
 * Reads and writes a merchant's id, name and expense preset list. fromJson matches keys through
 * selectName in any order and leaves unmatched fields null. toJson writes all three keys in a
 * fixed order.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MerchantExpensePresetFragmentAdapter : Adapter<MerchantExpensePresetFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchantExpensePresetFragment {
    var id: Any? = null
    var name: String? = null
    var expensePresets: List<MerchantExpensePresetFragment.ExpensePreset?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain inside out: obj(true) buffers each element for ExpensePresetAdapter's
        // rewind, each element may be null, and the list itself may be null. So [null, {...}]
        // gives a list holding null and one ExpensePreset.
        2 -> expensePresets = ExpensePresetAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MerchantExpensePresetFragment(
        id = id,
        name = name,
        expensePresets = expensePresets
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchantExpensePresetFragment) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("expensePresets")
    // Writing uses the same adapter chain as reading, so a list written here decodes back with the
    // same null elements.
    ExpensePresetAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.expensePresets)
  }

  private val RESPONSE_NAMES = listOf("id", "name", "expensePresets")
}
