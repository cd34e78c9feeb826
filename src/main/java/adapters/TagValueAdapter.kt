/*
 * Serializes ExpenseClosedBy as its rawValue string and parses it with fromRawValue. If nextString
 * returns null, the !! throws NullPointerException.
 */
package adapters

import app.schema.ExpenseClosedBy

object TagValueAdapter : com.apollographql.apollo3.api.Adapter<ExpenseClosedBy> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ExpenseClosedBy = ExpenseClosedBy.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: ExpenseClosedBy
  ) {
    writer.value(value.rawValue)
  }
}
