/*
 * Writes the two variables of EmployeeRewardStatementQuery, employeeId and statementId, as JSON;
 * any attempt to read them throws.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.employee.queries.EmployeeRewardStatementQuery

public object RewardStatementInputAdapter : Adapter<EmployeeRewardStatementQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeRewardStatementQuery {
    // Parsing these variables is refused with an IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeRewardStatementQuery,
  ) {
    // Both pairs go into an object the caller opened, in the order employeeId then statementId,
    // and AnyAdapter encodes each one according to its runtime type.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters,value.employeeId)
    writer.name("statementId")
    AnyAdapter.toJson(writer, customScalarAdapters,value.statementId)
  }
}
