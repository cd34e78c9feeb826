package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.EmployeeRewardStatementQuery.Employee
import app.employee.queries.EmployeeRewardStatementQuery.SingleEmployeeRewardStatement

/**
 * Maps the Employee object, whose only field is singleEmployeeRewardStatement.
 */
public object SingleEmployeeRewardStatementAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("singleEmployeeRewardStatement")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _singleEmployeeRewardStatement: SingleEmployeeRewardStatement? = null
    while (true) {
      // Any result other than 0 ends the loop, leaving the statement null when the key is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag goes with RewardStatementAdapter, which rewinds the reader inside this
        // object.
        0 -> _singleEmployeeRewardStatement = Adapters.nullable(Adapters.obj(RewardStatementAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Employee(
      singleEmployeeRewardStatement = _singleEmployeeRewardStatement
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    writer.name("singleEmployeeRewardStatement")
    Adapters.nullable(Adapters.obj(RewardStatementAdapter, true)).toJson(writer, customScalarAdapters, value.singleEmployeeRewardStatement)
  }
}
