/*
 * Reads and writes the employee-to-activate query's Data through its one field, "employee". On
 * both paths the nested value goes through GetEmployeeToActivateAdapter, wrapped so that JSON null
 * maps to a null Employee2.
 */
package app.api.adapter

import app.activation.GetEmployeeToActivateQuery.Data
import app.activation.GetEmployeeToActivateQuery.Employee2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EmployeeFieldAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf("employee")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var employee: Employee2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 means the "employee" name was matched. Any other result ends the loop, and if
        // the field never appeared the returned Data holds null.
        0 -> employee = GetEmployeeToActivateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data(
      employee = employee
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("employee")
    GetEmployeeToActivateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
  }
}
