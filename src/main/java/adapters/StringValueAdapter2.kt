/*
 * Maps Feature2 to and from its raw string in JSON, using fromRawValue when reading and rawValue
 * when writing.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.Feature2

object StringValueAdapter2 : Adapter<Feature2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feature2 {
    // A null string from the reader makes the !! throw a NullPointerException.
    return Feature2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Feature2) {
    writer.value(value.rawValue)
  }
}
