package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementQuery

public object RewardStatementInputAdapter : Adapter<EmployeeRewardStatementQuery> {
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeRewardStatementQuery {
    // Always throws: this adapter only writes query variables and never reads a response.
    error("Input type used in output position")
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeRewardStatementQuery,
  ) {
    // Writes employeeId then statementId as two keys of the current object.
    writer.name("employeeId")
    Adapters.g.toJson(writer, customScalarAdapters,value.employeeId)
    writer.name("statementId")
    Adapters.g.toJson(writer, customScalarAdapters,value.statementId)
  }
}
