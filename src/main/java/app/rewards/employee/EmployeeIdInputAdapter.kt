/*
 * Serializes the employeeId variable of EmployeeRewardStatementsQuery; the adapter only writes,
 * and any attempt to parse with it throws.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.employee.queries.EmployeeRewardStatementsQuery

public object EmployeeIdInputAdapter : Adapter<EmployeeRewardStatementsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeRewardStatementsQuery {
    // Any parse attempt fails here with an IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeRewardStatementsQuery,
  ) {
    // There is no beginObject here: the name and value go into an object the caller opened, and
    // AnyAdapter encodes employeeId by its runtime type.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
