package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementQuery.Data
import app.employee.queries.EmployeeRewardStatementQuery.Employee

public object EmployeeTypeAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("Employee")

  /**
   * The key is matched with its capital E in both read and write; "employee" in lowercase would
   * not be selected.
   */
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _employee: Employee? = null
    while (true) {
      // Any result other than 0 ends the loop, so if the key never appears, employee stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _employee = Adapters.nullable(Adapters.obj(SingleEmployeeRewardStatementAdapter)).fromJson(reader, customScalarAdapters)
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
    writer.name("Employee")
    Adapters.nullable(Adapters.obj(SingleEmployeeRewardStatementAdapter)).toJson(writer, customScalarAdapters, value.employee)
  }
}
