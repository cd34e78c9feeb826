/*
 * Reads DebtType2 from a JSON string via fromRawValue and writes it back as rawValue; the !!
 * throws NullPointerException if nextString returns null.
 */
package adapters

import app.schema.DebtType2

object NameValueAdapter : com.apollographql.apollo3.api.Adapter<DebtType2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DebtType2 =
      DebtType2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: DebtType2
  ) {
    writer.value(value.rawValue)
  }
}
