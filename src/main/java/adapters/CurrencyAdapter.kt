/*
 * Round-trips Currency as a JSON string, decoding through safeValueOf and encoding rawValue.
 * ExpenseInputAdapter uses it for the optional currency field.
 */
package adapters

import app.schema.Currency

object CurrencyAdapter : com.apollographql.apollo3.api.Adapter<Currency> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Currency =
      Currency.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Currency
  ) {
    writer.value(value.rawValue)
  }
}
