/*
 * Maps the employee object of EmployeeRewardStatementsQuery, whose only field is
 * employeeRewardStatements, a nullable list of nullable statements. Both directions hand each
 * element to EmployeeRewardStatementAdapter through the same wrapper chain, so reading and writing
 * stay symmetric.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.EmployeeRewardStatementsQuery.Employee
import app.employee.queries.EmployeeRewardStatementsQuery.EmployeeRewardStatement

public object EmployeeRewardStatementsAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("employeeRewardStatements")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _employeeRewardStatements: List<EmployeeRewardStatement?>? = null
    // The loop runs until selectName gives anything but 0; a missing key leaves the list null, the
    // same as an explicit JSON null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element, which EmployeeRewardStatementAdapter needs for its
        // rewind.
        0 -> _employeeRewardStatements = EmployeeRewardStatementAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Employee(
      employeeRewardStatements = _employeeRewardStatements
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    writer.name("employeeRewardStatements")
    EmployeeRewardStatementAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.employeeRewardStatements)
  }
}
