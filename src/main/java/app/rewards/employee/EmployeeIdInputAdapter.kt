package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementsQuery

public object EmployeeIdInputAdapter : Adapter<EmployeeRewardStatementsQuery> {
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeRewardStatementsQuery {
    // Always throws; the adapter exists only to write the employeeId variable.
    error("Input type used in output position")
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeRewardStatementsQuery,
  ) {
    // Writes a single key, employeeId, into the variables object.
    writer.name("employeeId")
    Adapters.g.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
