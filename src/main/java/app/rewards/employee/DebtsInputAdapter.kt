/*
 * Writes the variables of GetEmployeeDebtChargesQuery as JSON; reading them back is not supported
 * and always throws.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.employee.queries.GetEmployeeDebtChargesQuery

public object DebtsInputAdapter : Adapter<GetEmployeeDebtChargesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmployeeDebtChargesQuery {
    // Variables are only ever written, so any attempt to read them fails at once with an
    // IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmployeeDebtChargesQuery,
  ) {
    // This writes into an object the caller has already opened; AnyAdapter writes employeeId as
    // whatever JSON value it holds.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
