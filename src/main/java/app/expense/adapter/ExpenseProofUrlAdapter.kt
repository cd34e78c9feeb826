/*
 * Converts the innermost object of GetExpenseProofURLQuery, which carries only a "url" string.
 * Both reading and writing allow the url to be null, so a response with "url": null or with no url
 * key gives ExpenseProofURL(url = null).
 */
package app.expense.adapter

import app.expense4.GetExpenseProofURLQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ExpenseProofUrlAdapter : Adapter<GetExpenseProofURLQuery.ExpenseProofURL> {
  private val RESPONSE_NAMES = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseProofURLQuery.ExpenseProofURL {
    var url: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter returns null for a JSON null instead of throwing.
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetExpenseProofURLQuery.ExpenseProofURL(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseProofURLQuery.ExpenseProofURL) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
