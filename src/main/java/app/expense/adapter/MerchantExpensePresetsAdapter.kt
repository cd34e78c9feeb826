/*
 * Reads and writes the "Expense" object of GetMerchantExpensePresetsQuery, whose one field is the
 * list under "getMerchantExpensePresets". Each list element is handed to ExpensePresetAdapter,
 * which reads __typename and then rewinds for the fragment.
 */
package app.expense.adapter

import app.expense4.GetMerchantExpensePresetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MerchantExpensePresetsAdapter : Adapter<GetMerchantExpensePresetsQuery.Expense2> {
  private val RESPONSE_NAMES = listOf("getMerchantExpensePresets")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantExpensePresetsQuery.Expense2 {
    var merchantExpensePresets: List<GetMerchantExpensePresetsQuery.GetMerchantExpensePreset?>? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Read the wrappers from the inside out: obj(true) buffers each element for the rewind in
        // ExpensePresetAdapter, the first nullable() allows null elements, list() reads the JSON
        // array, and the outer nullable() allows the whole list to be null. For example, [null,
        // {...}] yields a two-item list whose first item is null.
        0 -> merchantExpensePresets = ExpensePresetAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetMerchantExpensePresetsQuery.Expense2(
      getMerchantExpensePresets = merchantExpensePresets
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantExpensePresetsQuery.Expense2) {
    writer.name("getMerchantExpensePresets")
    ExpensePresetAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.getMerchantExpensePresets)
  }
}
