/*
 * Converts a token-scope enum to and from its raw JSON string, reading through fromRawValue and
 * writing rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.ZendeskTokenScope2

object StatusAdapter : Adapter<ZendeskTokenScope2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZendeskTokenScope2 {
    // A null from nextString() stops at the !! with NullPointerException, so fromRawValue never
    // sees null.
    return ZendeskTokenScope2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZendeskTokenScope2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZendeskTokenScope2,
  ) {
    writer.value(value.rawValue)
  }
}
