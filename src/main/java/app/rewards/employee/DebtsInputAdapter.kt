package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeDebtChargesQuery

public object DebtsInputAdapter : Adapter<GetEmployeeDebtChargesQuery> {
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmployeeDebtChargesQuery {
    // Always throws; only write is meant to be used, for the query's variables.
    error("Input type used in output position")
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmployeeDebtChargesQuery,
  ) {
    // employeeId is the only variable written.
    writer.name("employeeId")
    Adapters.g.toJson(writer, customScalarAdapters,value.employeeId)
  }
}
