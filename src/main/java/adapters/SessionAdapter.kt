/*
 * Converts a time-interval enum to and from its raw JSON string. fromJson maps the string it reads
 * with fromRawValue, and write emits the same rawValue form.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.TimeInterval2

object SessionAdapter : Adapter<TimeInterval2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeInterval2 {
    // A null from reader.p() throws NullPointerException here, before fromRawValue is reached.
    return TimeInterval2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeInterval2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimeInterval2,
  ) {
    // Writes only the value; the field name or array position is left to the caller.
    writer.value(value.rawValue)
  }
}
