package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeQuery.Data
import app.employee.queries.GetEmployeeQuery.Employee

public object EmployeeSelectionAdapter : Adapter<Data> {
  /**
   * Same lowercase "employee" key as EmployeeDataAdapter, but for GetEmployeeQuery it leads to
   * OneFieldAdapter.
   */
  public val RESPONSE_NAMES: List<String> = listOf("employee")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _employee: Employee? = null
    while (true) {
      // Any result other than 0 ends the loop, and employee stays null if the key is missing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _employee = Adapters.nullable(Adapters.obj(OneFieldAdapter)).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.obj(OneFieldAdapter)).toJson(writer, customScalarAdapters,
        value.employee)
  }
}
