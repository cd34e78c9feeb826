/*
 * Maps the employee object of GetEmployeeQuery, whose single nullable field, one, is passed to
 * OneDataAdapter.
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.employee.queries.GetEmployeeQuery.Employee
import app.employee.queries.GetEmployeeQuery.One

public object OneFieldAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("one")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _one: One? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the one object in memory so OneDataAdapter can rewind it and read it
        // twice; a JSON null skips that and yields null.
        0 -> _one = OneDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Employee(
      one = _one
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    // The write side uses the same wrapper chain as the read side, which keeps the two symmetric.
    writer.name("one")
    OneDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.one)
  }
}
