/*
 * Reads and writes the one object of GetEmployeeQuery: a required __typename followed by the
 * fields of EmployeeAdapter's fragment. Parsing scans for __typename, rewinds, and lets
 * EmployeeAdapter read the whole object again. This works only because OneFieldAdapter wraps this
 * adapter in obj(true).
 */
package app.rewards.employee

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.employee.queries.GetEmployeeQuery.One
import app.employee2.EmployeeAdapter

public object OneDataAdapter : Adapter<One> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): One {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the same object again
    reader.rewind()
    val employeeFragment = EmployeeAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw a NullPointerException.
    return One(
      __typename = __typename!!,
      employeeFragment = employeeFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: One,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // EmployeeAdapter writes into the object that already holds __typename, so the output stays
    // one flat object.
    EmployeeAdapter.toJson(writer, customScalarAdapters, value.employeeFragment)
  }
}
