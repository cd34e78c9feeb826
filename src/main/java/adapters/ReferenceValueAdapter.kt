/*
 * Converts EmployeeStatus2 between the enum and a JSON string, using rawValue on the way out and
 * fromRawValue on the way in; a null string fails on the !!.
 */
package adapters

import app.schema.EmployeeStatus2

object ReferenceValueAdapter : com.apollographql.apollo3.api.Adapter<EmployeeStatus2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      EmployeeStatus2 = EmployeeStatus2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: EmployeeStatus2
  ) {
    writer.value(value.rawValue)
  }
}
