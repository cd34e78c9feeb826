package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementsQuery.Employee
import app.employee.queries.EmployeeRewardStatementsQuery.EmployeeRewardStatement

public object EmployeeRewardStatementsAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("employeeRewardStatements")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _employeeRewardStatements: List<EmployeeRewardStatement?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and each entry may be null, and null entries stay in place. The true flag
        // goes with EmployeeRewardStatementAdapter, which rewinds within each element.
        0 -> _employeeRewardStatements = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EmployeeRewardStatementAdapter, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Employee(
      employeeRewardStatements = _employeeRewardStatements
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    writer.name("employeeRewardStatements")
    // This uses the same adapter chain as read, so a value read here is written back in the same
    // shape.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EmployeeRewardStatementAdapter, true)))).toJson(writer, customScalarAdapters, value.employeeRewardStatements)
  }
}
