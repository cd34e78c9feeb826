/*
 * Maps the employee object of EmployeeRewardStatementQuery, whose only field,
 * singleEmployeeRewardStatement, is a nullable statement parsed by RewardStatementAdapter.
 * EmployeeTypeAdapter reaches this adapter through obj(), and this adapter in turn reaches
 * RewardStatementAdapter through a buffered obj(true).
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.EmployeeRewardStatementQuery.Employee
import app.employee.queries.EmployeeRewardStatementQuery.SingleEmployeeRewardStatement

public object SingleEmployeeRewardStatementAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("singleEmployeeRewardStatement")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _singleEmployeeRewardStatement: SingleEmployeeRewardStatement? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Buffering matters because RewardStatementAdapter reads __typename and then rewinds so
        // its fragment adapter can read the same object.
        0 -> _singleEmployeeRewardStatement = RewardStatementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A statement key that is absent or null leaves the field null.
    return Employee(
      singleEmployeeRewardStatement = _singleEmployeeRewardStatement
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    writer.name("singleEmployeeRewardStatement")
    RewardStatementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.singleEmployeeRewardStatement)
  }
}
