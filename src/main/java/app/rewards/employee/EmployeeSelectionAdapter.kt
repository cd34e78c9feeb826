/*
 * Reads and writes the top-level data of GetEmployeeQuery, which is one nullable employee object
 * handed to OneFieldAdapter. The obj() wrapper handles the braces of that object, and nullable()
 * turns a JSON null into a null employee.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.GetEmployeeQuery.Data
import app.employee.queries.GetEmployeeQuery.Employee

public object EmployeeSelectionAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("employee")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _employee: Employee? = null
    // Only the employee key is consumed; when selectName returns anything other than 0, the loop
    // stops and Data is built from what was found.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _employee = OneFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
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
    writer.name("employee")
    OneFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.employee)
  }
}
