/*
 * Reads ChargeStatus2 from a JSON string with safeValueOf and writes its rawValue. A null string
 * from the reader throws NullPointerException at the !!.
 */
package adapters

import app.schema.ChargeStatus2

object TokenValueAdapter2 : com.apollographql.apollo3.api.Adapter<ChargeStatus2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ChargeStatus2 = ChargeStatus2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: ChargeStatus2
  ) {
    writer.value(value.rawValue)
  }
}
