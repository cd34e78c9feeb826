/*
 * Maps Employee2 to and from JSON. Its single field, "getEmployeeToActivate", holds an optional
 * object, which is handed to EmployeeToActivateObjectAdapter.
 */
package app.api.adapter

import app.activation.GetEmployeeToActivateQuery.Employee2
import app.activation.GetEmployeeToActivateQuery.GetEmployeeToActivate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetEmployeeToActivateAdapter : Adapter<Employee2> {
  private val RESPONSE_NAMES = listOf("getEmployeeToActivate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Employee2 {
    var getEmployeeToActivate: GetEmployeeToActivate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so that the inner adapter's reader.rewind() can
        // replay it. nullable() turns a JSON null into a null value without calling the inner
        // adapter.
        0 -> getEmployeeToActivate = EmployeeToActivateObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Employee2(
      getEmployeeToActivate = getEmployeeToActivate
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Employee2) {
    writer.name("getEmployeeToActivate")
    // The name is always written. A null getEmployeeToActivate comes out as an explicit JSON null
    // through the nullable wrapper.
    EmployeeToActivateObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.getEmployeeToActivate)
  }
}
