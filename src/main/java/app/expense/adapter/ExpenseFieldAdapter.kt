/*
 * Converts the top-level Data of GetMerchantExpensePresetsQuery, whose single response key is
 * "Expense" with a capital E. The nested object is read and written through
 * MerchantExpensePresetsAdapter, which in turn handles the preset list.
 */
package app.expense.adapter

import app.expense4.GetMerchantExpensePresetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseFieldAdapter : Adapter<GetMerchantExpensePresetsQuery.Data> {
  /**
   * selectName compares names exactly, so a lowercase "expense" in the response is not selected
   * and expense stays null.
   */
  private val RESPONSE_NAMES = listOf("Expense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantExpensePresetsQuery.Data {
    var expense: GetMerchantExpensePresetsQuery.Expense2? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expense = MerchantExpensePresetsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetMerchantExpensePresetsQuery.Data(
      expense = expense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantExpensePresetsQuery.Data) {
    writer.name("Expense")
    MerchantExpensePresetsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
  }
}
