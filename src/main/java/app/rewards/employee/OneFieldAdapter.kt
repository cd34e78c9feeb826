package app.rewards.employee

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.employee.queries.GetEmployeeQuery.Employee
import app.employee.queries.GetEmployeeQuery.One

/**
 * Maps GetEmployeeQuery's Employee, whose single field is one.
 */
public object OneFieldAdapter : Adapter<Employee> {
  public val RESPONSE_NAMES: List<String> = listOf("one")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Employee {
    var _one: One? = null
    while (true) {
      // Any result other than 0 ends the loop and leaves one null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag goes with OneDataAdapter, which rewinds inside the "one" object.
        0 -> _one = Adapters.nullable(Adapters.obj(OneDataAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Employee(
      one = _one
    )
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Employee,
  ) {
    writer.name("one")
    Adapters.nullable(Adapters.obj(OneDataAdapter, true)).toJson(writer, customScalarAdapters,
        value.one)
  }
}
