/*
 * Converts a refusal-code enum to and from its raw JSON string. fromJson maps the string it reads
 * through fromRawValue, and write emits rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.RefusalCode2

object TokenValueAdapter : Adapter<RefusalCode2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefusalCode2 {
    // A null from reader.p() throws NullPointerException here and never reaches fromRawValue.
    return RefusalCode2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefusalCode2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefusalCode2,
  ) {
    // Only the value is written here; field names come from the adapter that calls this one.
    writer.value(value.rawValue)
  }
}
