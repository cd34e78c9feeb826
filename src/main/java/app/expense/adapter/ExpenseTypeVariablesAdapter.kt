/*
 * Serializes the variables of GetMerchantExpensePresetsQuery, which are employeeId, benefitId and
 * expenseType; reading them throws IllegalStateException.
 */
package app.expense.adapter

import adapters.AmountValueAdapter
import app.expense4.GetMerchantExpensePresetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

object ExpenseTypeVariablesAdapter : Adapter<GetMerchantExpensePresetsQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException("Input type used in output position")

  /**
   * The two ids go through AnyAdapter, while expenseType is written by AmountValueAdapter, so the
   * JSON form of expenseType is whatever that adapter produces. All three are written into an
   * object opened by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMerchantExpensePresetsQuery) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("benefitId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
    writer.name("expenseType")
    AmountValueAdapter.toJson(writer, customScalarAdapters, value.expenseType)
  }
}
