package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeQuery

public object RewardInputAdapter : Adapter<GetEmployeeQuery> {
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmployeeQuery {
    // Always throws; this adapter only writes GetEmployeeQuery's variables.
    error("Input type used in output position")
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmployeeQuery,
  ) {
    // employeeId is the only variable key written.
    writer.name("employeeId")
    Adapters.g.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
