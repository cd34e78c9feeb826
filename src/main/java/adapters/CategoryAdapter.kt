/*
 * Reads and writes ExpenseCategory2 as a plain JSON string using rawValue and fromRawValue.
 * ExpenseInputAdapter uses it, wrapped as nullable, for the category field.
 */
package adapters

import app.schema.ExpenseCategory2

object CategoryAdapter : com.apollographql.apollo3.api.Adapter<ExpenseCategory2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ExpenseCategory2 = ExpenseCategory2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: ExpenseCategory2
  ) {
    writer.value(value.rawValue)
  }
}
