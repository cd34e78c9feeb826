/*
 * Reads and writes one entry of the merchant expense preset list in
 * GetMerchantExpensePresetsQuery. Reading takes __typename from the object, rewinds, and lets
 * MerchantExpensePresetFragmentAdapter read the same object again for the fragment fields. Writing
 * emits __typename and then the fragment's fields into that same object.
 */
package app.expense.adapter

import app.expensepreset.MerchantExpensePresetFragmentAdapter
import app.expense4.GetMerchantExpensePresetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ExpensePresetAdapter : Adapter<GetMerchantExpensePresetsQuery.GetMerchantExpensePreset> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMerchantExpensePresetsQuery.GetMerchantExpensePreset {
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // rewind works on the buffered reader that obj(true) in MerchantExpensePresetsAdapter
    // supplies; it sends the fragment adapter back to the object's first field.
    reader.rewind()
    val merchantExpensePresetFragment = MerchantExpensePresetFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the object had no __typename key.
    return GetMerchantExpensePresetsQuery.GetMerchantExpensePreset(
      __typename = __typename!!,
      merchantExpensePresetFragment = merchantExpensePresetFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantExpensePresetsQuery.GetMerchantExpensePreset) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MerchantExpensePresetFragmentAdapter.toJson(writer, customScalarAdapters, value.merchantExpensePresetFragment)
  }
}
