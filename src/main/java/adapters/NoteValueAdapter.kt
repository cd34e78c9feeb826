/*
 * Maps EmployeeBenefitStatus2 to and from a bare JSON string, emitting rawValue and decoding with
 * fromRawValue. If the reader yields null instead of a string, the !! throws.
 */
package adapters

import app.schema.EmployeeBenefitStatus2

object NoteValueAdapter : com.apollographql.apollo3.api.Adapter<EmployeeBenefitStatus2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      EmployeeBenefitStatus2 = EmployeeBenefitStatus2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: EmployeeBenefitStatus2
  ) {
    writer.value(value.rawValue)
  }
}
