/*
 * Reads and writes the top-level data of EmployeeRewardStatementQuery: one nullable object, stored
 * as employee and parsed by SingleEmployeeRewardStatementAdapter.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.EmployeeRewardStatementQuery.Data
import app.employee.queries.EmployeeRewardStatementQuery.Employee

public object EmployeeTypeAdapter : Adapter<Data> {
  /**
   * The JSON key is Employee with a capital E, and both fromJson and toJson use this spelling, so
   * a response keyed employee leaves the field null.
   */
  public val RESPONSE_NAMES: List<String> = listOf("Employee")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _employee: Employee? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _employee = SingleEmployeeRewardStatementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
      employee = _employee
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    // The written key matches RESPONSE_NAMES, so output from toJson reads back through fromJson.
    writer.name("Employee")
    SingleEmployeeRewardStatementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
  }
}
