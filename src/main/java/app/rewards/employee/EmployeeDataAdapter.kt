package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementsQuery.Data
import app.employee.queries.EmployeeRewardStatementsQuery.Employee

public object EmployeeDataAdapter : Adapter<Data> {
  /**
   * Lowercase "employee", unlike the "Employee" key in EmployeeTypeAdapter; each must match its
   * own query's response.
   */
  public val RESPONSE_NAMES: List<String> = listOf("employee")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _employee: Employee? = null
    while (true) {
      // Any result other than 0 ends the loop, and a missing key leaves employee null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _employee = Adapters.nullable(Adapters.obj(EmployeeRewardStatementsAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      employee = _employee
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("employee")
    Adapters.nullable(Adapters.obj(EmployeeRewardStatementsAdapter)).toJson(writer,
        customScalarAdapters, value.employee)
  }
}
