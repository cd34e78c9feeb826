/*
 * Writes CardBlockReason2 as its rawValue string and reads it back through fromRawValue. If the
 * reader yields null instead of a string, the !! throws.
 */
package adapters

import app.schema.CardBlockReason2

object StatusEnumAdapter : com.apollographql.apollo3.api.Adapter<CardBlockReason2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CardBlockReason2 = CardBlockReason2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CardBlockReason2
  ) {
    writer.value(value.rawValue)
  }
}
