/*
 * Handles CardStatus2 as a plain JSON string, decoding through safeValueOf rather than
 * fromRawValue and encoding with rawValue. A null string from the reader throws at the !!.
 */
package adapters

import app.schema.CardStatus2

object KeyValueAdapter : com.apollographql.apollo3.api.Adapter<CardStatus2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CardStatus2 = CardStatus2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CardStatus2
  ) {
    writer.value(value.rawValue)
  }
}
