/*
 * Converts CardOrderSource2 between the enum and its raw string: toJson emits rawValue, and
 * fromJson passes the read string to fromRawValue, failing at the !! on null.
 */
package adapters

import app.schema.CardOrderSource2

object CodeValueAdapter : com.apollographql.apollo3.api.Adapter<CardOrderSource2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CardOrderSource2 = CardOrderSource2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CardOrderSource2
  ) {
    writer.value(value.rawValue)
  }
}
