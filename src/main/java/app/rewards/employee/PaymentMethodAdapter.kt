/*
 * Reads and writes one employee debt entry of GetEmployeeDebtChargesQuery: a required __typename
 * plus a charge fragment handled by ExpenseAdapter, the name under which ExpenseAdapter3 is
 * imported. Parsing reads __typename, rewinds, and hands the same object to ExpenseAdapter, so the
 * entry must arrive buffered, which EmployeeDebtsAdapter provides with obj(true).
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.queries.GetEmployeeDebtChargesQuery.EmployeeDebt
import app.expense.adapters.ExpenseAdapter3 as ExpenseAdapter

public object PaymentMethodAdapter : Adapter<EmployeeDebt> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeDebt {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object again
    reader.rewind()
    val chargeFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
    // The !! makes a missing __typename key fail with a NullPointerException instead of building
    // the entry.
    return EmployeeDebt(
      __typename = __typename!!,
      chargeFragment = chargeFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeDebt,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExpenseAdapter.toJson(writer, customScalarAdapters, value.chargeFragment)
  }
}
